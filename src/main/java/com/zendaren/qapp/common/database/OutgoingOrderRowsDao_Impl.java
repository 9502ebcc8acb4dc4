/*
 * Maps DatabaseOutgoingOrderRow objects to and from the outgoing_order_rows table through Room,
 * using the same 37-column order for every write and read. Writes go through insert, either as a
 * blocking batch or as a suspending single row, and through update. Each write wraps its adapter
 * call in a transaction on the shared RoomDatabase. Reads select one order's rows sorted by
 * C_ID_UBICAZIONE, BARCOD_ART and C_ID_LTT, either once as a suspending call or as a Flow that
 * re-queries when the table changes. BigDecimal, Date and QuantityState values pass through the
 * three converter fields in both directions, so a value written and read back goes through one
 * matching pair of conversions.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendaren.qapp.picking.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingOrderRowsDao_Impl implements OutgoingOrderRowsDao {
  // Database shared by every method here: both adapters compile their statements against it, and
  // each method opens its transaction or query on it.
  private final RoomDatabase __db;

  // Turns BigDecimal fields into the strings stored in positions 18, 25, 26 and 30 and back again;
  // one instance serves both binders and both readers, so storing and reading use the same format.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Turns documentDate into the Long stored in D_DATA_DOCV and back; a null result in either
  // direction becomes SQL NULL or a null Date.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps QuantityState to the integer kept in picking_state and back; a null on either side stays
  // null.
  private final QuantityStateConverter __quantityStateConverter = new QuantityStateConverter();

  // Insert adapter built once in the constructor; its bind method fills placeholders purely by
  // position, so its values must stay in the same order as the column list in its SQL.
  private final EntityInsertionAdapter<DatabaseOutgoingOrderRow> __insertionAdapterOfDatabaseOutgoingOrderRow;

  // Update adapter. It sets all 37 columns and then binds the id a second time, at position 38, to
  // select the row to change.
  private final EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRow> __updateAdapterOfDatabaseOutgoingOrderRow;

  // Both adapters are created against the database passed in. Apart from their statement text they
  // keep no state, so one instance of this class can serve every caller of that database.
  public OutgoingOrderRowsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOutgoingOrderRow = new EntityInsertionAdapter<DatabaseOutgoingOrderRow>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness or other constraint, with no error,
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a new row built with id
        // 0 never stores 0; if id is an INTEGER PRIMARY KEY, SQLite then picks a rowid itself,
        // typically one above the current highest, e.g. 15 when the highest is 14.
        return "INSERT OR IGNORE INTO `outgoing_order_rows` (`id`,`order_id`,`N_ID_DITTA`,`N_TIPO_DOCV_BASE`,`N_ID_TP_DOCV`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCV`,`BARCOD`,`N_ID_R_DOCV`,`N_ORDER_R_DOCV`,`BARCOD_EXT`,`BARCOD_INT`,`BARCOD_ART`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`N_QTA_USR_R_DOCV`,`C_ID_UM`,`N_ID_CAUS_VEND`,`N_ID_MAGAZZINO`,`D_DATA_DOCV`,`N_ID_CLIENTE`,`C_ID_LTT`,`N_F_CONV_KG_R_DOCV`,`N_F_CONV_M3_R_DOCV`,`NumCol`,`C_ID_UBICAZIONE`,`C_ID_UBICAZIONE_DER`,`TER_QTA`,`Ragsoc`,`TER_SALDO`,`DESCRI_ARTI`,`DESCRI_VAR`,`N_FLAG_NO_UBICAZIONE`,`N_FATT_2`,`picking_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRow value) {
        // Position 1 feeds the nullif in the SQL, so binding an id of 0 here is what asks SQLite
        // for a fresh id, while any other value is stored as given.
        stmt.bindLong(1, value.getId());
        // Primitive-valued fields such as orderId are bound directly and can never produce NULL in
        // their columns.
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentType());
        stmt.bindLong(5, value.getDocumentTypeId());
        // Reference-typed fields are checked first because bindString and bindLong take non-null
        // values; a null getter result stores SQL NULL instead.
        if (value.getFiscalYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiscalYear());
        }
        stmt.bindLong(7, value.getSiteId());
        stmt.bindLong(8, value.getDocumentNumber());
        if (value.getBarcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBarcode());
        }
        // rowNumber is nullable, unlike orderNumber at position 11, so N_ID_R_DOCV may hold NULL
        // while N_ORDER_R_DOCV always gets a number.
        if (value.getRowNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRowNumber());
        }
        stmt.bindLong(11, value.getOrderNumber());
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleVariant());
        }
        // The BigDecimal is bound as the string the converter returns; when the converter gives
        // null, for example for a null quantity, the column gets NULL.
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(20, value.getPaymentDescriptionId());
        stmt.bindLong(21, value.getWarehouseId());
        // The date is stored as the Long the converter produces, so D_DATA_DOCV holds an integer
        // rather than text.
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        stmt.bindLong(23, value.getClientId());
        if (value.getLotId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLotId());
        }
        final String _tmp_2 = __bigDecimalConverter.toString(value.getWeight());
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_2);
        }
        final String _tmp_3 = __bigDecimalConverter.toString(value.getVolume());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        // packageNumber goes into NumCol at position 27; positions must match the column list in
        // the SQL, not the order of the entity's getters.
        stmt.bindLong(27, value.getPackageNumber());
        if (value.getLocationId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocationId());
        }
        if (value.getDerivedLocationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDerivedLocationId());
        }
        final String _tmp_4 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_4);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCompanyName());
        }
        // isClosed is stored as 1 or 0 in TER_SALDO; the readers turn any non-zero value back into
        // true.
        final int _tmp_5 = value.isClosed() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        if (value.getArticleDescription() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getArticleVariantDescription());
        }
        // getFlagNoLocationRules and getNfatt are nullable integers, so N_FLAG_NO_UBICAZIONE and
        // N_FATT_2 may be NULL.
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getNfatt());
        }
        // picking_state holds the converter's integer for the state; a null state or a null
        // converter result leaves the column NULL.
        final Integer _tmp_6 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfDatabaseOutgoingOrderRow = new EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and throw, so the surrounding
        // update transaction ends without success and is rolled back. Positions 1 and 38 both
        // receive getId(), so the key is rewritten with its own value and never changes.
        return "UPDATE OR ABORT `outgoing_order_rows` SET `id` = ?,`order_id` = ?,`N_ID_DITTA` = ?,`N_TIPO_DOCV_BASE` = ?,`N_ID_TP_DOCV` = ?,`C_ANNO_ESERCIZIO` = ?,`N_ID_SEDE` = ?,`N_NUM_DOCV` = ?,`BARCOD` = ?,`N_ID_R_DOCV` = ?,`N_ORDER_R_DOCV` = ?,`BARCOD_EXT` = ?,`BARCOD_INT` = ?,`BARCOD_ART` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`N_QTA_USR_R_DOCV` = ?,`C_ID_UM` = ?,`N_ID_CAUS_VEND` = ?,`N_ID_MAGAZZINO` = ?,`D_DATA_DOCV` = ?,`N_ID_CLIENTE` = ?,`C_ID_LTT` = ?,`N_F_CONV_KG_R_DOCV` = ?,`N_F_CONV_M3_R_DOCV` = ?,`NumCol` = ?,`C_ID_UBICAZIONE` = ?,`C_ID_UBICAZIONE_DER` = ?,`TER_QTA` = ?,`Ragsoc` = ?,`TER_SALDO` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`N_FATT_2` = ?,`picking_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRow value) {
        // Positions 1 to 37 repeat the insert binding exactly; when a column is added or
        // reordered, both bind methods and both SQL strings must change together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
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
        if (value.getBarcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBarcode());
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRowNumber());
        }
        // orderNumber, like the other primitive fields, is written unconditionally, so updating a
        // row always overwrites these columns.
        stmt.bindLong(11, value.getOrderNumber());
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleVariant());
        }
        // The same converter as in the insert binder is used, so an updated quantity is stored in
        // the same string form as an inserted one.
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(20, value.getPaymentDescriptionId());
        stmt.bindLong(21, value.getWarehouseId());
        // A row updated with a null documentDate clears D_DATA_DOCV to NULL rather than keeping
        // the old value, since every column is set.
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        stmt.bindLong(23, value.getClientId());
        if (value.getLotId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLotId());
        }
        final String _tmp_2 = __bigDecimalConverter.toString(value.getWeight());
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_2);
        }
        final String _tmp_3 = __bigDecimalConverter.toString(value.getVolume());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        stmt.bindLong(27, value.getPackageNumber());
        if (value.getLocationId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLocationId());
        }
        if (value.getDerivedLocationId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDerivedLocationId());
        }
        // TER_QTA is rewritten from getQuantityReadFromTerminal on every update; passing a stale
        // object would overwrite a newer stored quantity.
        final String _tmp_4 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_4);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCompanyName());
        }
        // Booleans become 1 or 0 here too, matching what insert writes.
        final int _tmp_5 = value.isClosed() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        if (value.getArticleDescription() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getArticleVariantDescription());
        }
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getNfatt());
        }
        // The state conversion mirrors the insert binder, so picking_state has one encoding
        // whichever path wrote the row.
        final Integer _tmp_6 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_6);
        }
        // Position 38 is the WHERE id = ? key; an id that matches no stored row changes nothing
        // and raises no error.
        stmt.bindLong(38, value.getId());
      }
    };
  }

  // Inserts every given row in one transaction, so an exception partway through rolls back the
  // whole batch; rows skipped by OR IGNORE do not count as failures. An empty array just opens and
  // closes an empty transaction.
  @Override
  public void insert(final DatabaseOutgoingOrderRow... orderRows) {
    // Fails fast when the caller is inside a suspending Room transaction, where this blocking
    // method is not meant to run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseOutgoingOrderRow.insert(orderRows);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single-row insert that resumes the continuation with the new row's id, or with -1
  // when OR IGNORE skipped the row.
  @Override
  public Object insert(final DatabaseOutgoingOrderRow orderRow,
      final Continuation<? super Long> continuation) {
    // The true argument tells Room this block runs in a transaction, so it is dispatched on Room's
    // transaction executor rather than the general query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id returned is the rowid SQLite reports, so a row passed in with id 0 comes back
          // with the value SQLite chose, e.g. 15.
          final Long _result = __insertionAdapterOfDatabaseOutgoingOrderRow.insertAndReturnId(orderRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each row by its id inside one transaction. handleMultiple returns the number of rows
  // changed, but this method returns nothing, so callers cannot tell whether an id matched. An OR
  // ABORT failure on any row also undoes the changes already made to earlier rows.
  @Override
  public void update(final DatabaseOutgoingOrderRow... orderRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseOutgoingOrderRow.handleMultiple(orderRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query when collected and again after each committed write to
  // outgoing_order_rows, emitting a fresh list each time. The statement is acquired and bound
  // once, before the Flow exists, and every run of the callable reuses it.
  @Override
  public Flow<List<DatabaseOutgoingOrderRow>> getFlow(final long orderid) {
    // Rows are sorted by location, then article barcode, then lot id, all ascending. SQLite sorts
    // NULLs first, so location/barcode pairs null/x, A1/z, A1/y, B2/x come out as null/x, A1/y,
    // A1/z, B2/x.
    final String _sql = "SELECT * FROM outgoing_order_rows WHERE order_id = ? ORDER BY C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // false means the query runs without a transaction; the table name array is what Room watches
    // to decide when to re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_order_rows"}, new Callable<List<DatabaseOutgoingOrderRow>>() {
      @Override
      public List<DatabaseOutgoingOrderRow> call() throws Exception {
        // The cursor reads live from the database without being copied first, and no cancellation
        // signal is passed, so a run cannot be cancelled mid-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, before the loop, so SELECT * column
          // order does not matter; a missing column throws here rather than reading the wrong
          // data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCV");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCV");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCV");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfPaymentDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_CAUS_VEND");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCV");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_CLIENTE");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "N_F_CONV_KG_R_DOCV");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "N_F_CONV_M3_R_DOCV");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // The list is sized from the cursor's row count; an order with no rows yields an empty
          // list, never null.
          final List<DatabaseOutgoingOrderRow> _result = new ArrayList<DatabaseOutgoingOrderRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            // Non-null columns such as N_ID_DITTA are read straight into primitives with no isNull
            // check, matching the binders, which always write a value there.
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final String _tmpFiscalYear;
            // Nullable text columns are checked with isNull so the entity receives null instead of
            // whatever getString would return for NULL.
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final Integer _tmpRowNumber;
            // N_ID_R_DOCV is read into an Integer so a stored NULL survives as null, unlike
            // N_ORDER_R_DOCV below, which is read as an int.
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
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
            // Quantities are read as strings and handed to the converter, which decides the
            // BigDecimal for each stored value, including for NULL.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOrderQuantity);
            }
            final BigDecimal _tmpOrderQuantity;
            // The same converter instance that wrote the value turns it back, so a quantity stored
            // as a given string is parsed by its inverse conversion.
            _tmpOrderQuantity = __bigDecimalConverter.fromString(_tmp);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final int _tmpPaymentDescriptionId;
            _tmpPaymentDescriptionId = _cursor.getInt(_cursorIndexOfPaymentDescriptionId);
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            // The date column is read as a Long first, with NULL kept as null, and only then
            // converted to a Date.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            _tmpDocumentDate = __dateConverter.fromLong(_tmp_1);
            final int _tmpClientId;
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeight);
            }
            final BigDecimal _tmpWeight;
            _tmpWeight = __bigDecimalConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfVolume);
            }
            final BigDecimal _tmpVolume;
            _tmpVolume = __bigDecimalConverter.fromString(_tmp_3);
            final int _tmpPackageNumber;
            _tmpPackageNumber = _cursor.getInt(_cursorIndexOfPackageNumber);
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_4);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            // TER_SALDO becomes true for any non-zero integer, e.g. 1 gives true and 0 gives
            // false, matching the 1 or 0 the binders write.
            final boolean _tmpIsClosed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_5 != 0;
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
            // picking_state is read as a nullable Integer so the converter can tell a missing
            // state from any stored number.
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfState);
            }
            final QuantityState _tmpState;
            _tmpState = __quantityStateConverter.fromInt(_tmp_6);
            // Constructor arguments follow the table's column order; adding a field means changing
            // this call, the same call in getAll, and both bind methods.
            _item = new DatabaseOutgoingOrderRow(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpPaymentDescriptionId,_tmpWarehouseId,_tmpDocumentDate,_tmpClientId,_tmpLotId,_tmpWeight,_tmpVolume,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpCompanyName,_tmpIsClosed,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is garbage-collected, because
      // each re-run of the Flow needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-shot form of getFlow with the same SQL and ordering; it runs the query once and
  // resumes the caller with the list.
  @Override
  public Object getAll(final long orderid,
      final Continuation<? super List<DatabaseOutgoingOrderRow>> continuation) {
    final String _sql = "SELECT * FROM outgoing_order_rows WHERE order_id = ? ORDER BY C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // The cancellation signal lets Room stop the running SQLite query when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single SELECT needs no transaction, so the call runs on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOutgoingOrderRow>>() {
      @Override
      public List<DatabaseOutgoingOrderRow> call() throws Exception {
        // The mapping below repeats getFlow's column for column; a change to one reader must be
        // mirrored in the other, or the two paths will build different objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCV");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCV");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCV");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfPaymentDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_CAUS_VEND");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCV");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_CLIENTE");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "N_F_CONV_KG_R_DOCV");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "N_F_CONV_M3_R_DOCV");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // As in getFlow, an order with no rows resumes the caller with an empty list.
          final List<DatabaseOutgoingOrderRow> _result = new ArrayList<DatabaseOutgoingOrderRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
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
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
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
            // Quantity strings go through the converter exactly as in the Flow reader.
            _tmpOrderQuantity = __bigDecimalConverter.fromString(_tmp);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final int _tmpPaymentDescriptionId;
            _tmpPaymentDescriptionId = _cursor.getInt(_cursorIndexOfPaymentDescriptionId);
            final int _tmpWarehouseId;
            _tmpWarehouseId = _cursor.getInt(_cursorIndexOfWarehouseId);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            final Date _tmpDocumentDate;
            // A NULL D_DATA_DOCV reaches the converter as a null Long, and its result becomes
            // documentDate.
            _tmpDocumentDate = __dateConverter.fromLong(_tmp_1);
            final int _tmpClientId;
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeight);
            }
            final BigDecimal _tmpWeight;
            _tmpWeight = __bigDecimalConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfVolume);
            }
            final BigDecimal _tmpVolume;
            _tmpVolume = __bigDecimalConverter.fromString(_tmp_3);
            final int _tmpPackageNumber;
            _tmpPackageNumber = _cursor.getInt(_cursorIndexOfPackageNumber);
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_4);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final boolean _tmpIsClosed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
            // Any non-zero TER_SALDO value gives true here as well.
            _tmpIsClosed = _tmp_5 != 0;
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
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfState);
            }
            final QuantityState _tmpState;
            // The state conversion mirrors the Flow reader and both binders.
            _tmpState = __quantityStateConverter.fromInt(_tmp_6);
            // Argument order must stay identical to the constructor call in getFlow.
            _item = new DatabaseOutgoingOrderRow(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpPaymentDescriptionId,_tmpWarehouseId,_tmpDocumentDate,_tmpClientId,_tmpLotId,_tmpWeight,_tmpVolume,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpCompanyName,_tmpIsClosed,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike getFlow, the statement is also released here because this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking count of one order's rows, run on the calling thread with no transaction.
  @Override
  public int countRowsFor(final long orderid) {
    // COUNT(id) counts rows whose id is not NULL; for an order with 3 stored rows it returns 3,
    // and for an unknown order id it returns 0.
    final String _sql = "SELECT COUNT(id) FROM outgoing_order_rows WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // Like the blocking writes, this refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so the else branch is a fallback that reports 0
      // if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and statement are both freed even when reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means none of the converters here must be supplied from outside; all three are
  // created with new in their field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
