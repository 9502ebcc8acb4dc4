/*
 * Stores and reads withdrawal and deposit quantity records in
 * movement_withdrawn_deposited_quantity through Room. The insert adds one record at a time inside
 * a transaction on Room's transaction executor, replacing any row it conflicts with, and returns
 * the new rowid. The read is a one-shot, cancellable query that maps every row back to an entity.
 * Both quantity columns pass through one shared BigDecimalConverter: to text when binding and back
 * to BigDecimal when reading.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for movement_withdrawn_deposited_quantity: one record per withdrawal or deposit of a
 * movement row, with both quantities kept as text through BigDecimalConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WithdrawnDepositedQuantitiesDao_Impl implements WithdrawnDepositedQuantitiesDao {
  private final RoomDatabase __db;

  // Built once and reused; binds the five columns in the order given by createQuery.
  private final EntityInsertionAdapter<DatabaseWithdrawnOrDepositedQuantity> __insertionAdapterOfDatabaseWithdrawnOrDepositedQuantity;

  // Shared by bind and getAll, so a quantity is written and read back through the same conversion.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public WithdrawnDepositedQuantitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWithdrawnOrDepositedQuantity = new EntityInsertionAdapter<DatabaseWithdrawnOrDepositedQuantity>(__db) {
      @Override
      public String createQuery() {
        // movement_row_id must name a stored movement row while foreign keys are on, otherwise
        // the insert fails.
        return "INSERT OR REPLACE INTO `movement_withdrawn_deposited_quantity` (`id`,`movement_row_id`,`UBICAZ`,`withdrawn_quantity`,`deposited_quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseWithdrawnOrDepositedQuantity value) {
        // Placeholders 1 to 5 follow the column list; the movement row id is a plain long and is
        // never null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMovementRowId());
        // The location is nullable and is bound as NULL when absent, because bindString does not
        // accept null.
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        // The withdrawn and deposited quantities each go through the converter separately, so
        // either one can be NULL on its own.
        final String _tmp = __bigDecimalConverter.toString(value.getWithdrawnQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __bigDecimalConverter.toString(value.getDepositedQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object insert(final DatabaseWithdrawnOrDepositedQuantity quantity,
      final Continuation<? super Long> $completion) {
    // Passing true runs the callable on Room's transaction executor; the Object return is the
    // suspend-function form of the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Under OR REPLACE, a conflicting row is deleted and the new one inserted, so the
          // returned id belongs to the new row.
          final Long _result = __insertionAdapterOfDatabaseWithdrawnOrDepositedQuantity.insertAndReturnId(quantity);
          // If this call is skipped, for example because the insert throws, endTransaction rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(
      final Continuation<? super List<DatabaseWithdrawnOrDepositedQuantity>> $completion) {
    final String _sql = "SELECT * FROM movement_withdrawn_deposited_quantity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; the cancellation signal lets Room abort the query when the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseWithdrawnOrDepositedQuantity>>() {
      @Override
      public List<DatabaseWithdrawnOrDepositedQuantity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMovementRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_row_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
          final int _cursorIndexOfWithdrawnQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawn_quantity");
          final int _cursorIndexOfDepositedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "deposited_quantity");
          final List<DatabaseWithdrawnOrDepositedQuantity> _result = new ArrayList<DatabaseWithdrawnOrDepositedQuantity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseWithdrawnOrDepositedQuantity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMovementRowId;
            _tmpMovementRowId = _cursor.getLong(_cursorIndexOfMovementRowId);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWithdrawnQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWithdrawnQuantity);
            }
            final BigDecimal _tmpWithdrawnQuantity;
            // A NULL quantity column reaches the converter as null rather than as empty text.
            _tmpWithdrawnQuantity = __bigDecimalConverter.fromString(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDepositedQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDepositedQuantity);
            }
            final BigDecimal _tmpDepositedQuantity;
            _tmpDepositedQuantity = __bigDecimalConverter.fromString(_tmp_1);
            // Arguments follow the entity constructor's order: id, movement row, location,
            // withdrawn, deposited.
            _item = new DatabaseWithdrawnOrDepositedQuantity(_tmpId,_tmpMovementRowId,_tmpLocationId,_tmpWithdrawnQuantity,_tmpDepositedQuantity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after its one run because it is never reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is created directly in a field, so the database builder does not
    // need to supply any instance.
    return Collections.emptyList();
  }
}
