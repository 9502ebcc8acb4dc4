/*
 * Writes movement_rows through Room with suspending calls, and reads or removes the quantity
 * records of one row in movement_withdrawn_deposited_quantity. Each method hands a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the coroutine with the
 * result. Insert and update bind the same eighteen columns of a DatabaseMovementRow in the same
 * order, turning the available quantity into text through BigDecimalConverter and the state into
 * its constant name. Every write opens its own transaction and marks it successful only after its
 * statement returns. The two lookups read without a transaction and give back one matching
 * location or null.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendaren.qapp.moving.entity.MovingState;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO that writes movement_rows: insert, update and deletes of whole rows, plus the
 * "modify" helpers that look up and remove one kind of quantity record of a row in
 * movement_withdrawn_deposited_quantity (a deposit record has a non-zero deposited_quantity, a
 * withdrawal record a non-zero withdrawn_quantity).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementRowsDao_Impl implements MovementRowsDao {
  // The database that every adapter and shared statement below is compiled against; each method
  // also passes it to CoroutinesRoom.execute.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement used by insert; Room reuses one compiled statement for
  // it across calls.
  private final EntityInsertionAdapter<DatabaseMovementRow> __insertionAdapterOfDatabaseMovementRow;

  // Turns availableQuantity into the text stored in N_QTA_PRO_MAG; the insert and update binders
  // share this one instance.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Holds the UPDATE OR REPLACE statement used by update, which matches the stored row on its id.
  private final EntityDeletionOrUpdateAdapter<DatabaseMovementRow> __updateAdapterOfDatabaseMovementRow;

  // Shared DELETE by id: acquire hands out a reusable compiled statement, so every acquire below
  // is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes only the deposit-side quantity records of one row; used by deleteupd.
  private final SharedSQLiteStatement __preparedStmtOfDeleteupd;

  // Deletes only the withdrawal-side quantity records of one row; used by deleteupdPrel.
  private final SharedSQLiteStatement __preparedStmtOfDeleteupdPrel;

  public MovementRowsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif(?, 0), so an entity with id 0 is stored under a new rowid chosen
    // by SQLite, while a non-zero id writes or replaces that exact row.
    this.__insertionAdapterOfDatabaseMovementRow = new EntityInsertionAdapter<DatabaseMovementRow>(__db) {
      @Override
      public String createQuery() {
        // REPLACE also applies to the unique (BARCODE_ART, UBICAZ, C_ID_LTT) index: a stored row
        // for the same article, location and lot is deleted first, and its quantity records go
        // with it through the cascading foreign key.
        return "INSERT OR REPLACE INTO `movement_rows` (`id`,`N_ID_MAGAZZINO`,`UBICAZ`,`BARCODE_EXT`,`BARCODE_INT`,`BARCODE_ART`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`C_ID_UM`,`DESCRI_ARTI`,`DESCRI_VAR`,`C_ID_LTT`,`N_QTA_PRO_MAG`,`N_FLAG_NO_UBICAZIONE`,`local_identifier`,`quantity_state`,`N_FATT_2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMovementRow value) {
        // Placeholder positions must follow the column list in createQuery (1 id, 14
        // N_QTA_PRO_MAG, 17 quantity_state, 18 N_FATT_2); reordering either side shifts values
        // into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWarehouseId());
        // Nullable text fields are bound as SQL NULL rather than as a string; the same pattern
        // holds for positions 3 to 13 and 16.
        if (value.getLocationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationCode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticleVariant());
        }
        if (value.getUnitOfMeasureCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitOfMeasureCode());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleVariantDescription());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLotId());
        }
        // When the converter yields null, the column receives NULL instead of text.
        final String _tmp = __bigDecimalConverter.toString(value.getAvailableQuantity());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // Primitive fields (warehouse id, this flag, the box factor) are bound directly, so these
        // columns never receive NULL from this DAO.
        stmt.bindLong(15, value.getFlagNoLocationRules());
        if (value.getLocalIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocalIdentifier());
        }
        if (value.getState() == null) {
          stmt.bindNull(17);
        } else {
          // A null state stays NULL; a constant with no case in __MovingState_enumToString throws
          // IllegalArgumentException here, and the surrounding transaction is then not committed.
          stmt.bindString(17, __MovingState_enumToString(value.getState()));
        }
        stmt.bindLong(18, value.getFactorBoxes());
      }
    };
    // Binds the same eighteen values as the insert, plus the id once more at position 19 for the
    // WHERE clause.
    this.__updateAdapterOfDatabaseMovementRow = new EntityDeletionOrUpdateAdapter<DatabaseMovementRow>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take getId(), so an update never moves a row to another id; OR
        // REPLACE makes SQLite remove another row that would break a uniqueness constraint instead
        // of failing the update.
        return "UPDATE OR REPLACE `movement_rows` SET `id` = ?,`N_ID_MAGAZZINO` = ?,`UBICAZ` = ?,`BARCODE_EXT` = ?,`BARCODE_INT` = ?,`BARCODE_ART` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`C_ID_UM` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`C_ID_LTT` = ?,`N_QTA_PRO_MAG` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`local_identifier` = ?,`quantity_state` = ?,`N_FATT_2` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMovementRow value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWarehouseId());
        if (value.getLocationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationCode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticleVariant());
        }
        if (value.getUnitOfMeasureCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitOfMeasureCode());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleVariantDescription());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLotId());
        }
        final String _tmp = __bigDecimalConverter.toString(value.getAvailableQuantity());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        stmt.bindLong(15, value.getFlagNoLocationRules());
        if (value.getLocalIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocalIdentifier());
        }
        if (value.getState() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, __MovingState_enumToString(value.getState()));
        }
        stmt.bindLong(18, value.getFactorBoxes());
        // Fills WHERE id = ?; if no stored row has this id, nothing is written and the count is 0.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movement_rows WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movement_rows";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteupd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The quantities are stored as text, so they are compared as numbers: "0" and "0.000"
        // both count as zero.
        final String _query = "DELETE FROM movement_withdrawn_deposited_quantity WHERE movement_row_id = ? AND CAST(deposited_quantity AS REAL) <> 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteupdPrel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movement_withdrawn_deposited_quantity WHERE movement_row_id = ? AND CAST(withdrawn_quantity AS REAL) <> 0";
        return _query;
      }
    };
  }

  // Returns the rowid written by INSERT OR REPLACE: for an entity with id 0 it is the rowid SQLite
  // assigned, for example 42, and otherwise it is the entity's own id.
  @Override
  public Object insert(final DatabaseMovementRow movementRow,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back; every write method below follows this order.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseMovementRow.insertAndReturnId(movementRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows the update changed: 1 when a row with the entity's id exists, 0 when
  // none does.
  @Override
  public Object update(final DatabaseMovementRow movementRow,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfDatabaseMovementRow.handle(movementRow);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many movement_rows records matched the id and were removed; 0 when none matched.
  @Override
  public Object delete(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the transaction and released in finally after
        // endTransaction, so it returns to the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties movement_rows in one transaction; the count from executeUpdateDelete is dropped and
  // Unit is returned.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the deposit records of the row, which "modify deposit" then redoes; the row itself
  // and its withdrawals stay.
  @Override
  public Object deleteupd(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteupd.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Number of deposit records removed; 0 both for a row with no deposits and for an id
          // that matches nothing.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteupd.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the withdrawal records of the row, which "modify withdrawal" then redoes.
  @Override
  public Object deleteupdPrel(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteupdPrel.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Number of withdrawal records removed; 0 both for a row with no withdrawals and for an
          // id that matches nothing.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteupdPrel.release(_stmt);
        }
      }
    }, $completion);
  }

  // The location of the row's first deposit record, or null when the row has none.
  @Override
  public Object CercaUbicaz(final long id, final Continuation<? super String> $completion) {
    // There is no ORDER BY, so with several deposit records the returned location is whichever
    // matching record SQLite yields first.
    final String _sql = "SELECT UBICAZ FROM movement_withdrawn_deposited_quantity WHERE movement_row_id = ? AND CAST(deposited_quantity AS REAL) <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A matching record whose UBICAZ is NULL and the absence of any matching record both
            // give null, so the caller cannot tell these cases apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released right after its single run; each call acquires its own.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The location of the row's first withdrawal record, or null when the row has none.
  @Override
  public Object CercaUbicazPrel(final long id, final Continuation<? super String> $completion) {
    // Same lookup as CercaUbicaz, but filtered on a non-zero withdrawn_quantity.
    final String _sql = "SELECT UBICAZ FROM movement_withdrawn_deposited_quantity WHERE movement_row_id = ? AND CAST(withdrawn_quantity AS REAL) <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Stores the state by its constant name, the form __movingState_stringAsMovingState in
  // MovementRowAndWithdrawalsAndDepositsDao_Impl reads back.
  private String __MovingState_enumToString(final MovingState _value) {
    // Each case returns the constant's exact name, so renaming a MovingState constant changes the
    // stored text; a constant with no case throws, which stops the insert or update that called
    // this.
    switch (_value) {
      case Withdrawn: return "Withdrawn";
      case InsufficientDeposits: return "InsufficientDeposits";
      case ForcedDeposits: return "ForcedDeposits";
      case CorrectDeposits: return "CorrectDeposits";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // No converters need to be supplied from outside, since the converter used here is created by
  // the DAO itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
