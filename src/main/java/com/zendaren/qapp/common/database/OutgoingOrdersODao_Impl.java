/*
 * Stores and reads outgoing_orders_o rows through Room. Inserts bind each DatabaseOutgoingOrderO
 * into thirteen columns, turning the document date into a long with DateConverter and the total
 * quantity into text with BigDecimalConverter; getAll reverses both conversions when it builds
 * entities from a cursor. The suspending methods run their Callable through
 * CoroutinesRoom.execute, and writes run inside a transaction. getAll instead returns a Flow that
 * runs its query again whenever Room marks outgoing_orders_o as changed. Orders are deleted either
 * by id through a shared prepared statement or by a list of barcodes through a statement compiled
 * on each call.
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

/**
 * Room DAO for the outgoing_orders_o table: suspending insert and delete, an observable full read,
 * and a barcode listing. The order barcode of this family lives in the column BARCODE.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingOrdersODao_Impl implements OutgoingOrdersODao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseOutgoingOrderO> __insertionAdapterOfDatabaseOutgoingOrderO;

  // Shared DELETE by id; each use acquires it and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts the document date to and from the long stored in D_DATA_DOCP.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the total quantity to and from the text stored in QTA_TOT.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public OutgoingOrdersODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOutgoingOrderO = new EntityInsertionAdapter<DatabaseOutgoingOrderO>(__db) {
      @Override
      public String createQuery() {
        // As for outgoing_orders: an id of 0 becomes NULL so SQLite assigns a new rowid, and an
        // order whose barcode is already stored is skipped (-1 in the returned ids).
        return "INSERT OR IGNORE INTO `outgoing_orders_o` (`id`,`N_ID_DITTA`,`N_ID_SEDE`,`N_ID_TP_DOCP`,`N_ID_TP_DOCP_BASE`,`C_ANNO_ESERCIZIO`,`N_NUM_DOCP`,`D_DATA_DOCP`,`C_ID_UNIPRO`,`Ragsoc`,`BARCODE`,`QTA_TOT`,`C_ID_CMSA`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderO value) {
        // Placeholder order must match the column list: 8 is D_DATA_DOCP, 11 BARCODE, 12 QTA_TOT,
        // 13 C_ID_CMSA.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyId());
        stmt.bindLong(3, value.getSiteId());
        stmt.bindLong(4, value.getDocumentTypeId());
        stmt.bindLong(5, value.getDocumentTypeIdBase());
        if (value.getFiscalYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiscalYear());
        }
        stmt.bindLong(7, value.getDocumentNumber());
        // Whenever dateToLong yields null, the date column is bound as NULL.
        final Long _tmp = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getCunipro() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCunipro());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBarcode());
        }
        // Whenever the converter yields null, QTA_TOT is bound as NULL.
        final String _tmp_1 = __bigDecimalConverter.toString(value.getTotalQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.getCommessa() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommessa());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM outgoing_orders_o WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole array in one transaction and returns one id per element in array order; for
  // example three orders whose second is skipped by IGNORE could give [7, -1, 8]. An exception
  // rolls back every order in the batch.
  @Override
  public Object insert(final DatabaseOutgoingOrderO[] orders,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the same compiled statement once for each element of the
          // array.
          final List<Long> _result = __insertionAdapterOfDatabaseOutgoingOrderO.insertAndReturnIdsList(orders);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the order with this id and returns the number of rows deleted, 0 when the id matches
  // nothing.
  @Override
  public Object delete(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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

  // Emits a fresh list each time Room invalidates outgoing_orders_o. The query is acquired once
  // and reused for every emission, and it is released only in finalize, after the Callable is
  // garbage-collected.
  @Override
  public Flow<List<DatabaseOutgoingOrderO>> getAll() {
    final String _sql = "SELECT * FROM outgoing_orders_o";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: reads run outside a transaction; the table-name array lists the tables whose changes
    // make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_orders_o"}, new Callable<List<DatabaseOutgoingOrderO>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DatabaseOutgoingOrderO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *, and a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP");
          final int _cursorIndexOfDocumentTypeIdBase = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP_BASE");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCP");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCP");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE");
          final int _cursorIndexOfTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_TOT");
          final int _cursorIndexOfCommessa = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_CMSA");
          // Sized to the row count, so the list does not grow while it is filled.
          final List<DatabaseOutgoingOrderO> _result = new ArrayList<DatabaseOutgoingOrderO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrderO _item;
            final long _tmpId;
            // Numeric columns are read without a null check because the entity takes primitive
            // values for them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final int _tmpDocumentTypeIdBase;
            _tmpDocumentTypeIdBase = _cursor.getInt(_cursorIndexOfDocumentTypeIdBase);
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final Long _tmp;
            // The date is read as a nullable Long, so a NULL column reaches fromLong as null
            // rather than as 0.
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
            final String _tmpCunipro;
            if (_cursor.isNull(_cursorIndexOfCunipro)) {
              _tmpCunipro = null;
            } else {
              _tmpCunipro = _cursor.getString(_cursorIndexOfCunipro);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmp_1;
            // QTA_TOT is read as text and given to the converter; a NULL column reaches fromString
            // as null.
            if (_cursor.isNull(_cursorIndexOfTotalQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalQuantity);
            }
            final BigDecimal _tmpTotalQuantity;
            _tmpTotalQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final String _tmpCommessa;
            if (_cursor.isNull(_cursorIndexOfCommessa)) {
              _tmpCommessa = null;
            } else {
              _tmpCommessa = _cursor.getString(_cursorIndexOfCommessa);
            }
            // Argument order must follow the DatabaseOutgoingOrderO constructor; swapping two
            // same-typed values such as site and company would compile and store nothing wrong,
            // yet read back mixed up.
            _item = new DatabaseOutgoingOrderO(_tmpId,_tmpCompanyId,_tmpSiteId,_tmpDocumentTypeId,_tmpDocumentTypeIdBase,_tmpFiscalYear,_tmpDocumentNumber,_tmpDocumentDate,_tmpCunipro,_tmpCompanyName,_tmpBarcode,_tmpTotalQuantity,_tmpCommessa);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next emission of the
          // Flow.
          _cursor.close();
        }
      }
    });
  }

  // Returns every stored BARCODE in cursor order, one entry per order and null for orders without
  // a barcode; an empty table gives an empty list.
  @Override
  public Object getAllBarcodes(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT BARCODE FROM outgoing_orders_o";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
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
          // Unlike getAll, this one-shot query releases its statement as soon as the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * One placeholder per barcode in the IN list; the result is the number of orders deleted, and
   * their rows go with them through the cascading foreign key.
   */
  @Override
  public Object delete(final String[] barcodes, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is rebuilt on each call because the IN list length varies: three barcodes give
        // DELETE FROM outgoing_orders_o WHERE BARCODE IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM outgoing_orders_o WHERE BARCODE IN (");
        final int _inputSize = barcodes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled for this call alone rather than taken from a shared slot, so there is no
        // release step; compiling happens before the transaction begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : barcodes) {
          // A null barcode is bound as NULL, and since a comparison with NULL is never true in
          // SQL, that entry matches no order.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Returns the number of orders deleted; barcodes that match nothing add nothing to it.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty list: both converters are instantiated inside this DAO rather than supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
