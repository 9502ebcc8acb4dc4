/*
 * Stores and reads stock rows in the stock_rows table of a Room database, mapping each
 * DatabaseStockRow property to one column in a fixed order. The insert, update and delete
 * statements are built once in the constructor and reused, and each write runs inside its own
 * transaction, so an exception partway through a batch rolls the whole batch back. Reads select
 * rows by warehouse id and area code and rebuild DatabaseStockRow objects from a cursor, either
 * once as a suspending call or as a Flow that queries again whenever the table changes. BigDecimal
 * quantities and QuantityState values pass through two converters on the way in and on the way
 * out.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendaren.qapp.picking.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockRowsDao_Impl implements StockRowsDao {
  // The database that every adapter and statement below is bound to; all transactions in this
  // class are opened and closed on it.
  private final RoomDatabase __db;

  // Writes one or many rows with the insert statement below, keeping a compiled statement it can
  // reuse between calls.
  private final EntityInsertionAdapter<DatabaseStockRow> __insertionAdapterOfDatabaseStockRow;

  // Turns the two quantity properties into text for columns 13 and 14 and back again; the same
  // instance serves writes and reads, so both directions use one format.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Maps QuantityState to a nullable Integer for the inventory_state column and back; a null
  // Integer is written as SQL NULL.
  private final QuantityStateConverter __quantityStateConverter = new QuantityStateConverter();

  // Runs the full-row update below for each row passed to update, matching rows by id.
  private final EntityDeletionOrUpdateAdapter<DatabaseStockRow> __updateAdapterOfDatabaseStockRow;

  // Holds the parameterless delete statement; it has to be acquired and released around each use
  // so that it can be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all three statement holders eagerly, so constructing this class needs a live database,
  // while the SQL text is only compiled when a statement is first used.
  public StockRowsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseStockRow = new EntityInsertionAdapter<DatabaseStockRow>(__db) {
      @Override
      public String createQuery() {
        // The 19 placeholders follow the column list one to one, and bind below fills them in that
        // order. nullif turns a bound id of 0 into NULL, so an id of 0 is never stored as 0 and
        // the table can supply the key when the column is an integer primary key. OR IGNORE makes
        // a row that breaks a constraint, such as a duplicate id, get skipped silently instead of
        // throwing.
        return "INSERT OR IGNORE INTO `stock_rows` (`id`,`N_ID_MAGAZZINO`,`UBICAZ`,`BARCOD_ART`,`BARCOD_EXT`,`BARCOD_INT`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`DESCRI_ARTI`,`DESCRI_VAR`,`C_ID_LTT`,`N_QTA_PRO_MAG`,`N_QTA_INV`,`N_FLAG_NO_UBICAZIONE`,`TER_SALDO`,`inventory_state`,`area_code`,`nfatt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseStockRow value) {
        // Parameter positions must match the column list in createQuery; moving a column in one
        // place without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWarehouseId());
        // The String properties are checked for null and bound with bindNull, so a missing value
        // becomes SQL NULL and is never passed to bindString.
        if (value.getLocationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationCode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInternalBarcode());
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
        if (value.getArticleDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleVariantDescription());
        }
        if (value.getLotCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLotCode());
        }
        // A quantity goes into the column as converter text, or as NULL when the converter returns
        // null; getFlow and getAll read it back through the same converter.
        final String _tmp = __bigDecimalConverter.toString(value.getAccountedQuantity());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = __bigDecimalConverter.toString(value.getInventoryQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindLong(15, value.getLocationEnabledFlag());
        // The boolean is stored as an integer, for example true gives 1 and false gives 0; the
        // readers treat any value other than 0 as true.
        final int _tmp_2 = value.isClosed() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // The state is stored as an integer code when the converter yields one and as NULL
        // otherwise.
        final Integer _tmp_3 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAreaCode());
        }
        // nfatt and the warehouse id are primitive ints and are bound straight, with no null
        // check.
        stmt.bindLong(19, value.getNfatt());
      }
    };
    this.__updateAdapterOfDatabaseStockRow = new EntityDeletionOrUpdateAdapter<DatabaseStockRow>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the row, and the 20th placeholder in the WHERE
        // clause repeats the id, so the id never changes and a row whose id is absent from the
        // table updates nothing. OR ABORT makes a constraint violation throw, which then rolls
        // back the surrounding transaction in update.
        return "UPDATE OR ABORT `stock_rows` SET `id` = ?,`N_ID_MAGAZZINO` = ?,`UBICAZ` = ?,`BARCOD_ART` = ?,`BARCOD_EXT` = ?,`BARCOD_INT` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`C_ID_LTT` = ?,`N_QTA_PRO_MAG` = ?,`N_QTA_INV` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`TER_SALDO` = ?,`inventory_state` = ?,`area_code` = ?,`nfatt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseStockRow value) {
        // Positions 1 to 19 are bound exactly as in the insert adapter, and both must stay in step
        // with their own SQL text.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWarehouseId());
        if (value.getLocationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationCode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInternalBarcode());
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
        if (value.getArticleDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleVariantDescription());
        }
        if (value.getLotCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLotCode());
        }
        final String _tmp = __bigDecimalConverter.toString(value.getAccountedQuantity());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = __bigDecimalConverter.toString(value.getInventoryQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindLong(15, value.getLocationEnabledFlag());
        final int _tmp_2 = value.isClosed() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final Integer _tmp_3 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAreaCode());
        }
        stmt.bindLong(19, value.getNfatt());
        // The extra 20th binding feeds WHERE id = ?, so the update touches only the row that has
        // the entity's own id.
        stmt.bindLong(20, value.getId());
      }
    };
    // Clears the whole table, whatever the warehouse or area code.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stock_rows";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DatabaseStockRow... stockRows) {
    // This blocking overload runs on the caller's thread, and the assertion stops it from running
    // inside a suspending transaction, where it could block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole array in one transaction makes the batch all or nothing when an exception
    // occurs, and commits once instead of once per row; an empty array opens and commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseStockRow.insert(stockRows);
      // Only marking success before endTransaction commits the work; if insert throws, this line
      // is skipped and endTransaction rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final DatabaseStockRow stockRow, final Continuation<? super Long> $completion) {
    // Runs the insert as a suspending call through Room's coroutine support; the true argument
    // tells it the work is a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; because the statement is INSERT OR IGNORE, a row skipped over
          // a constraint comes back as -1 rather than as an exception.
          final Long _result = __insertionAdapterOfDatabaseStockRow.insertAndReturnId(stockRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each row in the array inside one transaction, so a failing row undoes the rows already
  // updated in this call.
  @Override
  public Object update(final DatabaseStockRow[] stockRow, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update statement once per element; the count of
          // changed rows it returns is dropped, so rows matching no id go unreported.
          __updateAdapterOfDatabaseStockRow.handleMultiple(stockRow);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of every row in stock_rows inside a transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released only after it
        // ends, so it cannot be handed to another caller while this delete is still using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the statement for reuse even when the delete throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of the matching rows that runs the query again each time stock_rows is
  // invalidated by a write, so collectors see updates without asking again.
  @Override
  public Flow<List<DatabaseStockRow>> getFlow(final int warehouseId, final String warehouseAreaCode) {
    // The two parameters are bound into the query right now, once, and every later emission of the
    // Flow reuses these same bindings.
    final String _sql = "SELECT * FROM stock_rows WHERE N_ID_MAGAZZINO = ? AND area_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, warehouseId);
    _argIndex = 2;
    // A null area code binds NULL, and in SQL area_code = NULL is never true, so a null code makes
    // the query return an empty list rather than the rows with a NULL area code.
    if (warehouseAreaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, warehouseAreaCode);
    }
    // The table name array lists which table's changes trigger a new query; the false argument
    // says the query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stock_rows"}, new Callable<List<DatabaseStockRow>>() {
      @Override
      public List<DatabaseStockRow> call() throws Exception {
        // Each emission opens a fresh cursor on the shared bound statement, and the finally block
        // closes it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row; if a
          // column is missing from the table, this throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfLotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfAccountedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
          final int _cursorIndexOfInventoryQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_INV");
          final int _cursorIndexOfLocationEnabledFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_state");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "nfatt");
          // The cursor's row count sizes the list up front, so no matches yields an empty list and
          // never null.
          final List<DatabaseStockRow> _result = new ArrayList<DatabaseStockRow>(_cursor.getCount());
          // Rows are read one at a time, each column by the index found above, and each row
          // becomes one DatabaseStockRow.
          while (_cursor.moveToNext()) {
            final DatabaseStockRow _item;
            final long _tmpId;
            // id, warehouse id, location flag, closed flag and nfatt are read as primitives with
            // no NULL check, unlike the other columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpLocationCode;
            if (_cursor.isNull(_cursorIndexOfLocationCode)) {
              _tmpLocationCode = null;
            } else {
              _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
            }
            final String _tmpArticleBarcode;
            if (_cursor.isNull(_cursorIndexOfArticleBarcode)) {
              _tmpArticleBarcode = null;
            } else {
              _tmpArticleBarcode = _cursor.getString(_cursorIndexOfArticleBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
            }
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpArticleType;
            if (_cursor.isNull(_cursorIndexOfArticleType)) {
              _tmpArticleType = null;
            } else {
              _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            }
            final String _tmpArticleCode;
            if (_cursor.isNull(_cursorIndexOfArticleCode)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(_cursorIndexOfArticleCode);
            }
            final String _tmpArticleVariant;
            if (_cursor.isNull(_cursorIndexOfArticleVariant)) {
              _tmpArticleVariant = null;
            } else {
              _tmpArticleVariant = _cursor.getString(_cursorIndexOfArticleVariant);
            }
            final String _tmpArticleDescription;
            if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
              _tmpArticleDescription = null;
            } else {
              _tmpArticleDescription = _cursor.getString(_cursorIndexOfArticleDescription);
            }
            final String _tmpArticleVariantDescription;
            if (_cursor.isNull(_cursorIndexOfArticleVariantDescription)) {
              _tmpArticleVariantDescription = null;
            } else {
              _tmpArticleVariantDescription = _cursor.getString(_cursorIndexOfArticleVariantDescription);
            }
            final String _tmpLotCode;
            if (_cursor.isNull(_cursorIndexOfLotCode)) {
              _tmpLotCode = null;
            } else {
              _tmpLotCode = _cursor.getString(_cursorIndexOfLotCode);
            }
            final BigDecimal _tmpAccountedQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountedQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountedQuantity);
            }
            // A NULL column reaches the converter as a null String, so what a missing quantity
            // becomes depends on BigDecimalConverter.fromString.
            _tmpAccountedQuantity = __bigDecimalConverter.fromString(_tmp);
            final BigDecimal _tmpInventoryQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInventoryQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInventoryQuantity);
            }
            _tmpInventoryQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final int _tmpLocationEnabledFlag;
            // Read as an int with no conversion, matching how the insert and update bindings store
            // it.
            _tmpLocationEnabledFlag = _cursor.getInt(_cursorIndexOfLocationEnabledFlag);
            final boolean _tmpIsClosed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
            // Any value other than 0 counts as closed; for example a stored 1 gives true and 0
            // gives false.
            _tmpIsClosed = _tmp_2 != 0;
            final QuantityState _tmpState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfState);
            }
            // A NULL column is handed over as a null Integer, so the converter decides which
            // QuantityState, if any, a missing state becomes.
            _tmpState = __quantityStateConverter.fromInt(_tmp_3);
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final int _tmpNfatt;
            _tmpNfatt = _cursor.getInt(_cursorIndexOfNfatt);
            // The constructor arguments follow the column order of the table, which is the same
            // order used in the insert and update bindings.
            _item = new DatabaseStockRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpArticleBarcode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotCode,_tmpAccountedQuantity,_tmpInventoryQuantity,_tmpLocationEnabledFlag,_tmpIsClosed,_tmpState,_tmpAreaCode,_tmpNfatt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement serves every emission of the Flow, so it can only be released once
        // the Flow's Callable is no longer reachable, not after a single query.
        _statement.release();
      }
    });
  }

  // Suspending one-shot form of getFlow: the same query, bindings and row mapping, run once and
  // returned as a list.
  @Override
  public Object getAll(final int warehouseId, final String warehouseAreaCode,
      final Continuation<? super List<DatabaseStockRow>> $completion) {
    final String _sql = "SELECT * FROM stock_rows WHERE N_ID_MAGAZZINO = ? AND area_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, warehouseId);
    _argIndex = 2;
    if (warehouseAreaCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, warehouseAreaCode);
    }
    // The cancellation signal lets the running query be stopped if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseStockRow>>() {
      @Override
      public List<DatabaseStockRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "UBICAZ");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfLotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfAccountedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_PRO_MAG");
          final int _cursorIndexOfInventoryQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_INV");
          final int _cursorIndexOfLocationEnabledFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_state");
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "nfatt");
          // No match returns an empty list, and a null area code also always ends up here.
          final List<DatabaseStockRow> _result = new ArrayList<DatabaseStockRow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseStockRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            final String _tmpLocationCode;
            if (_cursor.isNull(_cursorIndexOfLocationCode)) {
              _tmpLocationCode = null;
            } else {
              _tmpLocationCode = _cursor.getString(_cursorIndexOfLocationCode);
            }
            final String _tmpArticleBarcode;
            if (_cursor.isNull(_cursorIndexOfArticleBarcode)) {
              _tmpArticleBarcode = null;
            } else {
              _tmpArticleBarcode = _cursor.getString(_cursorIndexOfArticleBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
            }
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpArticleType;
            if (_cursor.isNull(_cursorIndexOfArticleType)) {
              _tmpArticleType = null;
            } else {
              _tmpArticleType = _cursor.getString(_cursorIndexOfArticleType);
            }
            final String _tmpArticleCode;
            if (_cursor.isNull(_cursorIndexOfArticleCode)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(_cursorIndexOfArticleCode);
            }
            final String _tmpArticleVariant;
            if (_cursor.isNull(_cursorIndexOfArticleVariant)) {
              _tmpArticleVariant = null;
            } else {
              _tmpArticleVariant = _cursor.getString(_cursorIndexOfArticleVariant);
            }
            final String _tmpArticleDescription;
            if (_cursor.isNull(_cursorIndexOfArticleDescription)) {
              _tmpArticleDescription = null;
            } else {
              _tmpArticleDescription = _cursor.getString(_cursorIndexOfArticleDescription);
            }
            final String _tmpArticleVariantDescription;
            if (_cursor.isNull(_cursorIndexOfArticleVariantDescription)) {
              _tmpArticleVariantDescription = null;
            } else {
              _tmpArticleVariantDescription = _cursor.getString(_cursorIndexOfArticleVariantDescription);
            }
            final String _tmpLotCode;
            if (_cursor.isNull(_cursorIndexOfLotCode)) {
              _tmpLotCode = null;
            } else {
              _tmpLotCode = _cursor.getString(_cursorIndexOfLotCode);
            }
            final BigDecimal _tmpAccountedQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountedQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountedQuantity);
            }
            _tmpAccountedQuantity = __bigDecimalConverter.fromString(_tmp);
            final BigDecimal _tmpInventoryQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInventoryQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInventoryQuantity);
            }
            _tmpInventoryQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final int _tmpLocationEnabledFlag;
            _tmpLocationEnabledFlag = _cursor.getInt(_cursorIndexOfLocationEnabledFlag);
            final boolean _tmpIsClosed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_2 != 0;
            final QuantityState _tmpState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfState);
            }
            _tmpState = __quantityStateConverter.fromInt(_tmp_3);
            final String _tmpAreaCode;
            if (_cursor.isNull(_cursorIndexOfAreaCode)) {
              _tmpAreaCode = null;
            } else {
              _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
            }
            final int _tmpNfatt;
            _tmpNfatt = _cursor.getInt(_cursorIndexOfNfatt);
            _item = new DatabaseStockRow(_tmpId,_tmpWarehouseId,_tmpLocationCode,_tmpArticleBarcode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpLotCode,_tmpAccountedQuantity,_tmpInventoryQuantity,_tmpLocationEnabledFlag,_tmpIsClosed,_tmpState,_tmpAreaCode,_tmpNfatt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement runs only once, so it is released as soon as the cursor closes, which
          // differs from getFlow where release waits for finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns no converter classes because the two converters this class needs are created directly
  // in its own fields and are never supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
