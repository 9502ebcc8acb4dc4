/*
 * Stores, lists and removes outgoing orders in the outgoing_orders table. Writes run as suspending
 * calls inside a transaction: inserting an array, deleting by id and deleting by a set of
 * barcodes. Reads either stream the whole table as a Flow that re-queries on change, or fetch
 * every barcode once. The constructor builds one insertion adapter and one delete-by-id statement,
 * and later calls reuse them. The date and BigDecimal converters translate the two non-primitive
 * columns in both directions.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class OutgoingOrdersDao_Impl implements OutgoingOrdersDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement and binds one DatabaseOutgoingOrder per execution.
   */
  private final EntityInsertionAdapter<DatabaseOutgoingOrder> __insertionAdapterOfDatabaseOutgoingOrder;

  /**
   * Delete-by-id statement shared between calls; it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final DateConverter __dateConverter = new DateConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public OutgoingOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOutgoingOrder = new EntityInsertionAdapter<DatabaseOutgoingOrder>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL. OR IGNORE skips a row that violates a constraint
        // instead of failing the whole batch. Placeholders 1 to 12 follow the column list, and
        // bind() fills them in the same order.
        return "INSERT OR IGNORE INTO `outgoing_orders` (`id`,`BARCOD`,`N_ID_DITTA`,`N_TIPO_DOCV_BASE`,`N_ID_TP_DOCV`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCV`,`N_ID_CLIENTE`,`D_DATA_DOCV`,`Ragsoc`,`QTA_TOT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrder value) {
        // Bind indexes must stay aligned with the column list in createQuery. For example, index
        // 10 is D_DATA_DOCV and index 12 is QTA_TOT.
        stmt.bindLong(1, value.getId());
        if (value.getBarcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcode());
        }
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentType());
        stmt.bindLong(5, value.getDocumentTypeId());
        if (value.getFiscalYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiscalYear());
        }
        stmt.bindLong(7, value.getSiteId());
        stmt.bindLong(8, value.getDocumentNumber());
        stmt.bindLong(9, value.getClientId());
        // The converter may yield null for the date, so NULL is bound explicitly in that case.
        final Long _tmp = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyName());
        }
        // The total quantity is written as a string, matching the getString read in getAll.
        final String _tmp_1 = __bigDecimalConverter.toString(value.getTotalQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    // The SQL is created once and the compiled statement is shared. Only the id argument changes
    // per call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM outgoing_orders WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseOutgoingOrder[] orders,
      final Continuation<? super List<Long>> $completion) {
    // The flag true makes CoroutinesRoom run the callable as a write in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All orders of the array are inserted in one transaction. Without
        // setTransactionSuccessful, endTransaction rolls back every insert.
        __db.beginTransaction();
        try {
          // Returns one row id per order in array order. On Android, a row skipped by OR IGNORE is
          // reported as -1.
          final List<Long> _result = __insertionAdapterOfDatabaseOutgoingOrder.insertAndReturnIdsList(orders);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound afresh on each call. It is released in the finally block
        // so the next call can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is 0 when no order has that id.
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

  @Override
  public Flow<List<DatabaseOutgoingOrder>> getAll() {
    final String _sql = "SELECT * FROM outgoing_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes outgoing_orders, so any write through the methods here reruns call() and emits the
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_orders"}, new Callable<List<DatabaseOutgoingOrder>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DatabaseOutgoingOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed positions, so each column index is looked up by name. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_CLIENTE");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCV");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_TOT");
          // The list is presized to the row count, and one order is built per cursor row.
          final List<DatabaseOutgoingOrder> _result = new ArrayList<DatabaseOutgoingOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrder _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final int _tmpClientId;
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalQuantity);
            }
            final BigDecimal _tmpTotalQuantity;
            _tmpTotalQuantity = __bigDecimalConverter.fromString(_tmp_1);
            _item = new DatabaseOutgoingOrder(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpClientId,_tmpDocumentDate,_tmpCompanyName,_tmpTotalQuantity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getAllBarcodes(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT BARCOD FROM outgoing_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Each BARCOD value is collected as-is, including nulls and duplicates.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves one query, so it is released when the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String[] barcodes, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The IN list gets one placeholder per barcode. For example, three barcodes give "DELETE
        // FROM outgoing_orders WHERE BARCOD IN (?,?,?)". The statement is compiled on each call
        // because the placeholder count varies.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM outgoing_orders WHERE BARCOD IN (");
        final int _inputSize = barcodes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : barcodes) {
          // Placeholders are numbered from 1 in array order. A null entry is bound as NULL, which
          // matches no BARCOD under IN.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs in its own transaction and returns the count of removed orders.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the date and BigDecimal converters are created directly as
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
