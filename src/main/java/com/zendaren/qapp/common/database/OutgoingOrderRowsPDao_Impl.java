/*
 * Keeps picking rows of outgoing orders in the SQLite table outgoing_order_rows_p through Room,
 * mapping each DatabaseOutgoingOrderRowP to 34 columns in a fixed order. Writes go through an
 * insertion adapter, an update adapter keyed on id and two delete statements, each wrapped in
 * begin, mark-successful and end transaction, so an exception leaves the table as it was. Reads
 * bind an order id, rebuild each cursor row through the same BigDecimal, Date and QuantityState
 * converters used when writing, and are offered as a blocking count, suspending calls or a Flow
 * that re-runs when the table changes. The converter fields are shared by the writers and readers,
 * which keeps the stored formats symmetric.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendaren.qapp.pickingprod.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method works on the single RoomDatabase given to the constructor; the adapters, the shared
 * delete statement and the converters are built once per instance and reused by all calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingOrderRowsPDao_Impl implements OutgoingOrderRowsPDao {
  // Database that compiles every statement here and owns the transactions that each write opens
  // and closes.
  private final RoomDatabase __db;

  // Reusable INSERT adapter whose bind step fills the 34 placeholders from one row object; insert
  // and the suspending insert both rely on it.
  private final EntityInsertionAdapter<DatabaseOutgoingOrderRowP> __insertionAdapterOfDatabaseOutgoingOrderRowP;

  // Turns BigDecimal quantities into text and back; the same instance serves binding and reading,
  // so a value written by toString is parsed by fromString on the way out.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Stores Date values as a Long through dateToLong and rebuilds them through fromLong; a null
  // Long from either side is bound or read as SQL NULL.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps QuantityState to an Integer for the picking_state column and back; a null Integer is
  // stored as NULL.
  private final QuantityStateConverterProd __quantityStateConverterProd = new QuantityStateConverterProd();

  // Reusable UPDATE adapter that rewrites all columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRowP> __updateAdapterOfDatabaseOutgoingOrderRowP;

  // Shared DELETE-by-id statement; callers must acquire it and release it after use so the
  // compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapters and the shared statement; no SQL runs until a method is called.
  public OutgoingOrderRowsPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOutgoingOrderRowP = new EntityInsertionAdapter<DatabaseOutgoingOrderRowP>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a constraint be skipped without an exception, and
        // nullif(?, 0) turns an id of 0 into NULL, so a new object with id 0 is written with a
        // NULL id, while for example id 7 is written as 7 and skipped if it clashes.
        return "INSERT OR IGNORE INTO `outgoing_order_rows_p` (`id`,`order_id`,`N_ID_DITTA`,`N_ID_TP_DOCM`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCM`,`N_ID_R_DOCM`,`N_ID_SUB_R_DOCM`,`N_ORDER_R_DOCM`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`N_QTA_USR_R_DOCM`,`C_ID_UM`,`N_ID_MAGAZZINO`,`D_DATA_DOCM`,`C_ID_UNIPRO`,`N_FLAG_NO_UBICAZIONE`,`N_FATT_2`,`C_ID_LTT`,`NumCol`,`C_ID_UBICAZIONE`,`C_ID_UBICAZIONE_DER`,`Ragsoc`,`BARCOD`,`BARCOD_EXT`,`BARCOD_INT`,`BARCOD_ART`,`DESCRI_ARTI`,`DESCRI_VAR`,`TER_QTA`,`TER_SALDO`,`picking_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRowP value) {
        // Indices 1 to 34 follow the column list of the INSERT text exactly; adding or moving a
        // column means renumbering every bind below and in the update adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentTypeId());
        // Each nullable reference field is checked first: null binds SQL NULL, anything else is
        // bound as its string; the same pattern repeats for every nullable column below.
        if (value.getFiscalYear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFiscalYear());
        }
        stmt.bindLong(6, value.getSiteId());
        stmt.bindLong(7, value.getDocumentNumber());
        // Row number is a nullable Integer and may be NULL, while the sub row number next to it is
        // a primitive and is always bound as a number.
        if (value.getRowNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRowNumber());
        }
        stmt.bindLong(9, value.getRowNumberSub());
        stmt.bindLong(10, value.getOrderNumber());
        if (value.getArticleType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArticleVariant());
        }
        // The quantity goes through the converter first, so the converter's output, not the
        // BigDecimal itself, decides whether column 14 gets NULL or text.
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(16, value.getWarehouseId());
        // The document date is stored as the Long from dateToLong; a null result binds NULL in
        // column 17.
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        if (value.getCunipro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCunipro());
        }
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNfatt());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLotId());
        }
        if (value.getPackageNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPackageNumber());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocationId());
        }
        if (value.getDerivedLocationId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDerivedLocationId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCompanyName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getArticleBarcode());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArticleVariantDescription());
        }
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // The closed flag is stored as 1 for true and 0 for false; the readers turn any nonzero
        // value back into true.
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        // The picking state is stored as the converter's Integer, or NULL when the converter
        // returns null.
        final Integer _tmp_4 = __quantityStateConverterProd.toInt(value.getState());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfDatabaseOutgoingOrderRowP = new EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRowP>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of being skipped; id is set to its
        // own value and also used in WHERE, so the update only rewrites the row that already has
        // this id.
        return "UPDATE OR ABORT `outgoing_order_rows_p` SET `id` = ?,`order_id` = ?,`N_ID_DITTA` = ?,`N_ID_TP_DOCM` = ?,`C_ANNO_ESERCIZIO` = ?,`N_ID_SEDE` = ?,`N_NUM_DOCM` = ?,`N_ID_R_DOCM` = ?,`N_ID_SUB_R_DOCM` = ?,`N_ORDER_R_DOCM` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`N_QTA_USR_R_DOCM` = ?,`C_ID_UM` = ?,`N_ID_MAGAZZINO` = ?,`D_DATA_DOCM` = ?,`C_ID_UNIPRO` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`N_FATT_2` = ?,`C_ID_LTT` = ?,`NumCol` = ?,`C_ID_UBICAZIONE` = ?,`C_ID_UBICAZIONE_DER` = ?,`Ragsoc` = ?,`BARCOD` = ?,`BARCOD_EXT` = ?,`BARCOD_INT` = ?,`BARCOD_ART` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`TER_QTA` = ?,`TER_SALDO` = ?,`picking_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRowP value) {
        // Indices 1 to 34 bind the same fields in the same order as the insert adapter, so a row
        // read back maps to the same object whichever adapter wrote it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentTypeId());
        if (value.getFiscalYear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFiscalYear());
        }
        stmt.bindLong(6, value.getSiteId());
        stmt.bindLong(7, value.getDocumentNumber());
        if (value.getRowNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRowNumber());
        }
        stmt.bindLong(9, value.getRowNumberSub());
        stmt.bindLong(10, value.getOrderNumber());
        if (value.getArticleType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArticleVariant());
        }
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(16, value.getWarehouseId());
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        if (value.getCunipro() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCunipro());
        }
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNfatt());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLotId());
        }
        if (value.getPackageNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPackageNumber());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocationId());
        }
        if (value.getDerivedLocationId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDerivedLocationId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCompanyName());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getArticleBarcode());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArticleVariantDescription());
        }
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(33, _tmp_3);
        final Integer _tmp_4 = __quantityStateConverterProd.toInt(value.getState());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_4);
        }
        // The 35th placeholder is the WHERE id; an object whose id is not in the table updates no
        // row and raises no error.
        stmt.bindLong(35, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the id; the text stays the same for every call, which lets the
        // statement be shared and reused.
        final String _query = "DELETE FROM outgoing_order_rows_p WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DatabaseOutgoingOrderRowP... orderRows) {
    // A blocking call inside a suspending Room transaction is rejected here before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    // All rows of the array go into one transaction: if binding or inserting any of them throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back every row already
    // inserted.
    __db.beginTransaction();
    try {
      // Each row runs through the INSERT OR IGNORE adapter, so a conflicting row is skipped and
      // the rest of the batch still commits.
      __insertionAdapterOfDatabaseOutgoingOrderRowP.insert(orderRows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final DatabaseOutgoingOrderRowP orderRow,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a write in a transaction context;
    // the Object result follows the Kotlin suspend calling convention and delivers the Long
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the new row id; for a row skipped by OR IGNORE the insert
          // reports -1.
          long _result = __insertionAdapterOfDatabaseOutgoingOrderRowP.insertAndReturnId(orderRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DatabaseOutgoingOrderRowP... orderRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are updated in one transaction; the count of changed rows that handleMultiple
      // gives back is not passed on, and an exception from OR ABORT rolls back the whole batch.
      __updateAdapterOfDatabaseOutgoingOrderRowP.handleMultiple(orderRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken from the pool before the transaction opens and is given
        // back in the finally block, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the number of rows whose id equals the argument, which is 0
          // when the id is not present.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed to another caller
          // while this transaction still uses it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DatabaseOutgoingOrderRowP>> getFlow(final long orderid) {
    // Rows are limited to one order and sorted by id, so the list keeps insertion order for rows
    // that received increasing ids.
    final String _sql = "SELECT * FROM outgoing_order_rows_p WHERE order_id = ? ORDER BY id";
    // The query is acquired and bound once for the life of the Flow; every re-run of the callable
    // reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // Listing outgoing_order_rows_p makes Room re-run the callable and emit a new list whenever
    // that table is written, whatever the order id of the changed row; false means the read runs
    // without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_order_rows_p"}, new Callable<List<DatabaseOutgoingOrderRowP>>() {
      @Override
      public List<DatabaseOutgoingOrderRowP> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement; the finally block below closes it
        // so no cursor outlives one emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row; a missing
          // column makes getColumnIndexOrThrow throw, which fails the Flow.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCM");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCM");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCM");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SUB_R_DOCM");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCM");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCM");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCM");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // The list is sized from the cursor count up front; an order without rows gives an empty
          // list, not null.
          final List<DatabaseOutgoingOrderRowP> _result = new ArrayList<DatabaseOutgoingOrderRowP>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowP _item;
            final long _tmpId;
            // Id, order id and the other primitive columns are read without a NULL check because
            // the row object holds them as primitives.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final String _tmpFiscalYear;
            // Nullable columns are tested with isNull first, so a stored NULL comes back as null
            // rather than an empty string or zero.
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            final int _tmpRowNumberSub;
            _tmpRowNumberSub = _cursor.getInt(_cursorIndexOfRowNumberSub);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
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
            // The quantity text is read raw first and only then handed to the converter, matching
            // how it was written as text through toString.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderQuantity);
            }
            final BigDecimal _tmpOrderQuantity;
            _tmpOrderQuantity = __bigDecimalConverter.fromString(_tmp);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            // The document date is read as a nullable Long so that a NULL column reaches fromLong
            // as null instead of as 0.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            _tmpDocumentDate = __dateConverter.fromLong(_tmp_1);
            final String _tmpCunipro;
            if (_cursor.isNull(_cursorIndexOfCunipro)) {
              _tmpCunipro = null;
            } else {
              _tmpCunipro = _cursor.getString(_cursorIndexOfCunipro);
            }
            final Integer _tmpFlagNoLocationRules;
            if (_cursor.isNull(_cursorIndexOfFlagNoLocationRules)) {
              _tmpFlagNoLocationRules = null;
            } else {
              _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            }
            final Integer _tmpNfatt;
            if (_cursor.isNull(_cursorIndexOfNfatt)) {
              _tmpNfatt = null;
            } else {
              _tmpNfatt = _cursor.getInt(_cursorIndexOfNfatt);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final String _tmpPackageNumber;
            if (_cursor.isNull(_cursorIndexOfPackageNumber)) {
              _tmpPackageNumber = null;
            } else {
              _tmpPackageNumber = _cursor.getString(_cursorIndexOfPackageNumber);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpDerivedLocationId;
            if (_cursor.isNull(_cursorIndexOfDerivedLocationId)) {
              _tmpDerivedLocationId = null;
            } else {
              _tmpDerivedLocationId = _cursor.getString(_cursorIndexOfDerivedLocationId);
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
            final String _tmpArticleBarcode;
            if (_cursor.isNull(_cursorIndexOfArticleBarcode)) {
              _tmpArticleBarcode = null;
            } else {
              _tmpArticleBarcode = _cursor.getString(_cursorIndexOfArticleBarcode);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            // TER_SALDO is read as an int and any nonzero value means closed, mirroring the 1/0
            // written by both adapters.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            final QuantityState _tmpState;
            // The nullable Integer from picking_state is turned back into a QuantityState by the
            // same converter the adapters used to write it.
            _tmpState = __quantityStateConverterProd.fromInt(_tmp_4);
            // Arguments follow the constructor's parameter order, which differs from nothing above
            // only by chance; reordering fields in the row class means matching this call in both
            // readers.
            _item = new DatabaseOutgoingOrderRowP(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpFlagNoLocationRules,_tmpNfatt,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpCompanyName,_tmpBarcode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission; the statement must survive for the next
          // re-run of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when the callable is finalized, since the Flow may run
        // it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final long orderid,
      final Continuation<? super List<DatabaseOutgoingOrderRowP>> continuation) {
    // Same query as the Flow, but run once and returned as a plain list through the continuation.
    final String _sql = "SELECT * FROM outgoing_order_rows_p WHERE order_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // The cancellation signal lets the running query be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOutgoingOrderRowP>>() {
      @Override
      public List<DatabaseOutgoingOrderRowP> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCM");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCM");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCM");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SUB_R_DOCM");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCM");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCM");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCM");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // An order with no rows yields an empty list.
          final List<DatabaseOutgoingOrderRowP> _result = new ArrayList<DatabaseOutgoingOrderRowP>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowP _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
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
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            final int _tmpRowNumberSub;
            _tmpRowNumberSub = _cursor.getInt(_cursorIndexOfRowNumberSub);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderQuantity);
            }
            final BigDecimal _tmpOrderQuantity;
            _tmpOrderQuantity = __bigDecimalConverter.fromString(_tmp);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            _tmpDocumentDate = __dateConverter.fromLong(_tmp_1);
            final String _tmpCunipro;
            if (_cursor.isNull(_cursorIndexOfCunipro)) {
              _tmpCunipro = null;
            } else {
              _tmpCunipro = _cursor.getString(_cursorIndexOfCunipro);
            }
            final Integer _tmpFlagNoLocationRules;
            if (_cursor.isNull(_cursorIndexOfFlagNoLocationRules)) {
              _tmpFlagNoLocationRules = null;
            } else {
              _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            }
            final Integer _tmpNfatt;
            if (_cursor.isNull(_cursorIndexOfNfatt)) {
              _tmpNfatt = null;
            } else {
              _tmpNfatt = _cursor.getInt(_cursorIndexOfNfatt);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final String _tmpPackageNumber;
            if (_cursor.isNull(_cursorIndexOfPackageNumber)) {
              _tmpPackageNumber = null;
            } else {
              _tmpPackageNumber = _cursor.getString(_cursorIndexOfPackageNumber);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpDerivedLocationId;
            if (_cursor.isNull(_cursorIndexOfDerivedLocationId)) {
              _tmpDerivedLocationId = null;
            } else {
              _tmpDerivedLocationId = _cursor.getString(_cursorIndexOfDerivedLocationId);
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
            final String _tmpArticleBarcode;
            if (_cursor.isNull(_cursorIndexOfArticleBarcode)) {
              _tmpArticleBarcode = null;
            } else {
              _tmpArticleBarcode = _cursor.getString(_cursorIndexOfArticleBarcode);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            // Nonzero TER_SALDO maps to closed, as in the Flow reader.
            _tmpIsClosed = _tmp_3 != 0;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            final QuantityState _tmpState;
            _tmpState = __quantityStateConverterProd.fromInt(_tmp_4);
            // Builds the row object with arguments in the same order as the Flow reader, so both
            // return equal objects for the same row.
            _item = new DatabaseOutgoingOrderRowP(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpFlagNoLocationRules,_tmpNfatt,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpCompanyName,_tmpBarcode,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are both released here because this query runs only once, unlike
          // the Flow version.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public int countRowsFor(final long orderid) {
    // COUNT(id) counts rows of one order whose id is not NULL and returns a single number.
    final String _sql = "SELECT COUNT(id) FROM outgoing_order_rows_p WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // Runs on the calling thread, so it must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row, so the 0 fallback only covers a cursor that
      // comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllBarcodes(final Continuation<? super List<String>> continuation) {
    // GROUP BY makes each barcode appear once across the whole table, with no order filter, and no
    // ORDER BY, so list order is not fixed; for stored barcodes A, A, B and NULL the list has
    // three entries, one of them null.
    final String _sql = "SELECT BARCOD FROM outgoing_order_rows_p GROUP BY BARCOD";
    // The query has no parameters, so the statement is acquired with 0 arguments.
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
            // Rows with a NULL barcode form one group, and that group is returned as a null entry
            // in the list.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String[] barcodes, final Continuation<? super Integer> continuation) {
    // Runs as a write in a transaction context like the other suspending writes, returning the
    // deleted-row count through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list gets one placeholder per array element, so three barcodes build "DELETE FROM
        // outgoing_order_rows_p WHERE BARCOD IN (?,?,?)"; an empty array gives an empty list,
        // which matches no row.
        _stringBuilder.append("DELETE FROM outgoing_order_rows_p WHERE BARCOD IN (");
        final int _inputSize = barcodes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because its placeholder count depends on the
        // length of the array.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : barcodes) {
          // A null element is bound as NULL, and BARCOD IN (NULL) never matches, so null elements
          // delete nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The result is the number of rows removed across all orders that share any of the given
          // barcodes.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The converters used here are created as fields of this class, so the database has no converter
  // instances to supply for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
