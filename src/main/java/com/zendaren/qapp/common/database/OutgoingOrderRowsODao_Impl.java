/*
 * Stores and reads order-line rows of the table outgoing_order_rows_o through Room, mapping each
 * row to a DatabaseOutgoingOrderRowO with 39 fields. Writes go through two adapters built once in
 * the constructor: one inserts and skips rows that break a constraint, the other rewrites every
 * column of the row whose id matches. Both bind the fields in one fixed column order and pass the
 * BigDecimal, Date and QuantityState fields through converter fields, which every read loop also
 * uses in the opposite direction. The blocking methods run on the caller's thread and refuse to
 * run inside a suspending transaction, while the suspending methods and the two Flow queries hand
 * their work to CoroutinesRoom. The Flow queries rerun whenever Room reports a change to
 * outgoing_order_rows_o, and the one-shot reads and the delete run once per call.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zendaren.qapp.pickingord.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Silences unchecked and deprecation compiler warnings for the whole class and has no effect at
 * run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingOrderRowsODao_Impl implements OutgoingOrderRowsODao {
  // Database handle used to open and close transactions, compile the delete statement and run
  // queries, and whose invalidation tracker drives the Flow queries when outgoing_order_rows_o
  // changes.
  private final RoomDatabase __db;

  // Holds the INSERT OR IGNORE text and the rule that binds one entity to its 39 placeholders.
  // Both insert methods share it, and it is the only path by which rows enter the table from this
  // class.
  private final EntityInsertionAdapter<DatabaseOutgoingOrderRowO> __insertionAdapterOfDatabaseOutgoingOrderRowO;

  // Holds the UPDATE OR ABORT text and its binding rule, which adds the id a second time as the
  // 40th argument for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRowO> __updateAdapterOfDatabaseOutgoingOrderRowO;

  // Turns the two BigDecimal quantity fields into the text stored in N_QTA_USR_R_DOCP and TER_QTA
  // and back again. The same instance serves writes and reads, so a change to one direction must
  // still read back text that is already stored.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Converts the document date to and from the Long stored in D_DATA_DOCP, and is used by both
  // adapters and by every read loop.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts QuantityState to and from the Integer kept in picking_state. A null result on write
  // becomes SQL NULL, and a NULL column is handed to fromInt as null on read.
  private final QuantityStateConverterOrd __quantityStateConverterOrd = new QuantityStateConverterOrd();

  // Only builds the two adapters, which keep their SQL text and binding rules. No statement is
  // compiled or run until a write method is called.
  public OutgoingOrderRowsODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOutgoingOrderRowO = new EntityInsertionAdapter<DatabaseOutgoingOrderRowO>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder count must stay in step with the bind indices below, because
        // the nth column receives the nth placeholder. OR IGNORE makes SQLite skip a row that
        // violates a constraint instead of throwing. nullif(?, 0) turns a bound id of 0 into NULL,
        // so an entity with id 0 never stores a literal 0 key, and what the table then does with a
        // NULL id depends on how its key column is declared.
        return "INSERT OR IGNORE INTO `outgoing_order_rows_o` (`id`,`order_id`,`N_ID_DITTA`,`N_ID_TP_DOCP_BASE`,`N_ID_TP_DOCP`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCP`,`BARCOD`,`N_ID_R_DOCP`,`N_ID_R_DOCP_SUP`,`N_ORDER_R_DOCP`,`BARCOD_INT`,`BARCOD_EXT`,`BARCOD_ART`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`N_QTA_USR_R_DOCP`,`C_ID_UM`,`N_ID_MAGAZZINO`,`D_DATA_DOCP`,`C_ID_UNIPRO`,`C_ID_UNIPRO_D`,`C_ID_UNIPRO_D_DER`,`C_ID_LTT`,`NumCol`,`C_ID_UBICAZIONE`,`C_ID_UBICAZIONE_DER`,`TER_QTA`,`DESCRI_ARTI`,`DESCRI_VAR`,`N_FLAG_NO_UBICAZIONE`,`N_FATT_2`,`NUM_ETICHE`,`QTA_DONE`,`TER_SALDO`,`Ragsoc`,`picking_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRowO value) {
        // The id goes to placeholder 1, which sits inside nullif. An entity with id 12 is inserted
        // with id 12, while one with id 0 is inserted with NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentTypeIdBase());
        stmt.bindLong(5, value.getDocumentTypeId());
        // Fiscal year is nullable text, so a null value is stored as SQL NULL and not as an empty
        // string.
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
        // Row number is a nullable Integer stored as an integer column. A null value is written as
        // NULL, and the read loops turn it back into null instead of 0.
        if (value.getRowNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRowNumber());
        }
        // Row number sub and order number are primitives, so they always receive a number, and the
        // read loops fetch them with no null check.
        stmt.bindLong(11, value.getRowNumberSub());
        stmt.bindLong(12, value.getOrderNumber());
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInternalBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArticleVariant());
        }
        // The order quantity is bound only after it passes through the converter, and the null
        // check tests the converted text, so whatever the converter returns for a given input
        // decides between NULL and a string.
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(21, value.getWarehouseId());
        // The document date is stored as whatever Long the date converter produces, and a null
        // result leaves D_DATA_DOCP NULL.
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        if (value.getCunipro() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCunipro());
        }
        if (value.getCuniprod() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCuniprod());
        }
        if (value.getCuniprodder() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCuniprodder());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLotId());
        }
        if (value.getPackageNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPackageNumber());
        }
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
        // The quantity read from the terminal uses the same converter as the order quantity, so
        // both columns hold the same textual form.
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getArticleVariantDescription());
        }
        // The no-location flag and N_FATT_2 are nullable Integers, so an unset value stays NULL in
        // the table rather than becoming 0.
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getNfatt());
        }
        if (value.getNEtichette() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNEtichette());
        }
        if (value.getQtaDone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getQtaDone());
        }
        // The boolean isClosed becomes 1 or 0 in TER_SALDO. Reads treat any non-zero value as
        // true, so a stored 2 would also read back as closed.
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(37, _tmp_3);
        if (value.getCompanyName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompanyName());
        }
        // The state goes through the QuantityState converter, and a null Integer from it is stored
        // as NULL in picking_state.
        final Integer _tmp_4 = __quantityStateConverterOrd.toInt(value.getState());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfDatabaseOutgoingOrderRowO = new EntityDeletionOrUpdateAdapter<DatabaseOutgoingOrderRowO>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the entity, and the row is chosen by WHERE
        // id = ?. Because the same id is bound both to SET and to WHERE, the key never changes. An
        // entity whose id matches no row updates nothing and raises no error. OR ABORT makes a
        // constraint violation fail the statement with an exception.
        return "UPDATE OR ABORT `outgoing_order_rows_o` SET `id` = ?,`order_id` = ?,`N_ID_DITTA` = ?,`N_ID_TP_DOCP_BASE` = ?,`N_ID_TP_DOCP` = ?,`C_ANNO_ESERCIZIO` = ?,`N_ID_SEDE` = ?,`N_NUM_DOCP` = ?,`BARCOD` = ?,`N_ID_R_DOCP` = ?,`N_ID_R_DOCP_SUP` = ?,`N_ORDER_R_DOCP` = ?,`BARCOD_INT` = ?,`BARCOD_EXT` = ?,`BARCOD_ART` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`N_QTA_USR_R_DOCP` = ?,`C_ID_UM` = ?,`N_ID_MAGAZZINO` = ?,`D_DATA_DOCP` = ?,`C_ID_UNIPRO` = ?,`C_ID_UNIPRO_D` = ?,`C_ID_UNIPRO_D_DER` = ?,`C_ID_LTT` = ?,`NumCol` = ?,`C_ID_UBICAZIONE` = ?,`C_ID_UBICAZIONE_DER` = ?,`TER_QTA` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`N_FATT_2` = ?,`NUM_ETICHE` = ?,`QTA_DONE` = ?,`TER_SALDO` = ?,`Ragsoc` = ?,`picking_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOutgoingOrderRowO value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentTypeIdBase());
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
        stmt.bindLong(11, value.getRowNumberSub());
        stmt.bindLong(12, value.getOrderNumber());
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInternalBarcode());
        }
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArticleVariant());
        }
        final String _tmp = __bigDecimalConverter.toString(value.getOrderQuantity());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnitOfMeasurementCode());
        }
        stmt.bindLong(21, value.getWarehouseId());
        final Long _tmp_1 = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        if (value.getCunipro() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCunipro());
        }
        if (value.getCuniprod() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCuniprod());
        }
        if (value.getCuniprodder() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCuniprodder());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLotId());
        }
        if (value.getPackageNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPackageNumber());
        }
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
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getArticleVariantDescription());
        }
        if (value.getFlagNoLocationRules() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getFlagNoLocationRules());
        }
        if (value.getNfatt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getNfatt());
        }
        if (value.getNEtichette() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNEtichette());
        }
        if (value.getQtaDone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getQtaDone());
        }
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(37, _tmp_3);
        if (value.getCompanyName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCompanyName());
        }
        final Integer _tmp_4 = __quantityStateConverterOrd.toInt(value.getState());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_4);
        }
        // Placeholder 40 is the WHERE id, taken from the same getter as placeholder 1.
        stmt.bindLong(40, value.getId());
      }
    };
  }

  // Blocking insert of any number of rows inside one transaction. A row that breaks a constraint
  // is skipped by OR IGNORE. Any other exception leaves the transaction unmarked, so
  // endTransaction rolls back the rows already inserted from the same array. An empty array opens
  // and commits a transaction that does nothing.
  @Override
  public void insert(final DatabaseOutgoingOrderRowO... orderRows) {
    // Throws if called from inside a suspending Room transaction, where a blocking transaction on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseOutgoingOrderRowO.insert(orderRows);
      // Marks the transaction for commit only after the whole array has been inserted. If this
      // step is skipped, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed, committing
      // only if it was marked successful.
      __db.endTransaction();
    }
  }

  // Suspending single-row insert that returns the rowid SQLite reports for the new row. When OR
  // IGNORE skips the row because of a conflict, the underlying insert reports -1, so callers
  // should test for -1 rather than assume a new id.
  @Override
  public Object insert(final DatabaseOutgoingOrderRowO orderRow,
      final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable in its transaction context. The
    // callable still opens its own transaction so the insert and the returned id are committed
    // together.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Capture the id before marking success, so an exception during the insert skips
          // setTransactionSuccessful and endTransaction rolls the insert back.
          final Long _result = __insertionAdapterOfDatabaseOutgoingOrderRowO.insertAndReturnId(orderRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update of every given entity in one transaction, with one UPDATE run per element. The
  // count of changed rows from handleMultiple is thrown away. If OR ABORT fails on any element,
  // the exception skips the commit, so updates already applied to earlier elements are rolled
  // back.
  @Override
  public void update(final DatabaseOutgoingOrderRowO... orderRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseOutgoingOrderRowO.handleMultiple(orderRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow of the rows of one order whose N_ID_R_DOCP_SUP equals refriga, and emits a
  // fresh list after each change to outgoing_order_rows_o.
  @Override
  public Flow<List<DatabaseOutgoingOrderRowO>> getFlow(final long orderid, final long refriga) {
    // Because N_ID_R_DOCP_SUP is fixed by the WHERE clause, the real ordering is location, then
    // article barcode, then lot, all ascending. A NULL location sorts before every non-null one in
    // SQLite.
    final String _sql = "SELECT * FROM outgoing_order_rows_o WHERE order_id = ? AND N_ID_R_DOCP_SUP = ? ORDER BY N_ID_R_DOCP_SUP,C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT  ASC";
    // Takes a pooled query sized for two arguments, which stays bound to orderid and refriga for
    // the whole life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, refriga);
    // The false flag means the query does not run inside a transaction. The table array tells
    // Room's invalidation tracker which table's changes rerun the callable, and each run builds a
    // new list, so collectors never share a mutable list between emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_order_rows_o"}, new Callable<List<DatabaseOutgoingOrderRowO>>() {
      @Override
      public List<DatabaseOutgoingOrderRowO> call() throws Exception {
        // The false flag returns the SQLite cursor itself instead of a copied one, and the null
        // argument passes no cancellation signal to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks each column index up once per query run, not once per row, and throws if the
          // table has no column of that name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeIdBase = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCP");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP_SUP");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCP");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCP");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCP");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfCuniprod = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D");
          final int _cursorIndexOfCuniprodder = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D_DER");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfNEtichette = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfQtaDone = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_DONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // Presizes the list to the cursor's row count, so a query matching nothing returns an
          // empty list, never null.
          final List<DatabaseOutgoingOrderRowO> _result = new ArrayList<DatabaseOutgoingOrderRowO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowO _item;
            final long _tmpId;
            // Id, order id and the int identifiers are primitives read without a null check,
            // matching how the adapters always bind them as numbers.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentTypeIdBase;
            _tmpDocumentTypeIdBase = _cursor.getInt(_cursorIndexOfDocumentTypeIdBase);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final String _tmpFiscalYear;
            // Each nullable text column is tested with isNull first, so a stored NULL stays null
            // in the entity instead of being read through getString.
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
            final int _tmpRowNumberSub;
            _tmpRowNumberSub = _cursor.getInt(_cursorIndexOfRowNumberSub);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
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
            // The order quantity is first read as raw text, or null for NULL, and then handed to
            // the converter, so the entity receives whatever BigDecimal the converter returns for
            // that text.
            final java.lang.String _tmp;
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
            // D_DATA_DOCP is read as a nullable Long before conversion, so a NULL date reaches the
            // converter as null, not as 0.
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
            final String _tmpCuniprod;
            if (_cursor.isNull(_cursorIndexOfCuniprod)) {
              _tmpCuniprod = null;
            } else {
              _tmpCuniprod = _cursor.getString(_cursorIndexOfCuniprod);
            }
            final String _tmpCuniprodder;
            if (_cursor.isNull(_cursorIndexOfCuniprodder)) {
              _tmpCuniprodder = null;
            } else {
              _tmpCuniprodder = _cursor.getString(_cursorIndexOfCuniprodder);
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
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            // The terminal quantity is decoded the same way as the order quantity, through the
            // same converter instance.
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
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
            final String _tmpNEtichette;
            if (_cursor.isNull(_cursorIndexOfNEtichette)) {
              _tmpNEtichette = null;
            } else {
              _tmpNEtichette = _cursor.getString(_cursorIndexOfNEtichette);
            }
            final String _tmpQtaDone;
            if (_cursor.isNull(_cursorIndexOfQtaDone)) {
              _tmpQtaDone = null;
            } else {
              _tmpQtaDone = _cursor.getString(_cursorIndexOfQtaDone);
            }
            // TER_SALDO is read as an int with no null check and mapped to true for any non-zero
            // value, so 0 and 1 round-trip as written.
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            // picking_state is read as a nullable Integer and only then converted to
            // QuantityState, so the converter decides what a NULL state becomes.
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            _tmpState = __quantityStateConverterOrd.fromInt(_tmp_4);
            // The constructor arguments must stay in the entity's declared field order. Many of
            // them share a type, so a swap would compile and silently put values in the wrong
            // fields.
            _item = new DatabaseOutgoingOrderRowO(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeIdBase,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpInternalBarcode,_tmpExternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpCuniprod,_tmpCuniprodder,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpNEtichette,_tmpQtaDone,_tmpIsClosed,_tmpCompanyName,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is kept because later reruns of the Flow
          // reuse it.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable is garbage-collected. Releasing it
      // after each run would hand the same query object back to the pool while the Flow can still
      // rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getFlow, but also emits the row whose own N_ID_R_DOCP equals refriga. For refriga 5, rows
  // with N_ID_R_DOCP_SUP 5 and any row with N_ID_R_DOCP 5 are both returned.
  @Override
  public Flow<List<DatabaseOutgoingOrderRowO>> getFlow2(final long orderid, final long refriga) {
    // Here the first sort key does matter. A row picked by N_ID_R_DOCP = refriga whose
    // N_ID_R_DOCP_SUP is 0 sorts before the rows whose N_ID_R_DOCP_SUP equals a positive refriga.
    // Within the same N_ID_R_DOCP_SUP, rows then order by location, article barcode and lot.
    final String _sql = "SELECT * FROM outgoing_order_rows_o WHERE order_id = ? AND (N_ID_R_DOCP = ? OR N_ID_R_DOCP_SUP = ?) ORDER BY N_ID_R_DOCP_SUP,C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT  ASC";
    // Three placeholders are needed because refriga appears twice in the SQL, and SQLite binds
    // each positional ? separately.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, refriga);
    _argIndex = 3;
    // Binding refriga to both placeholder 2 and placeholder 3 keeps the two comparisons on the
    // same value. Leaving one unbound would compare against NULL and match nothing on that side of
    // the OR.
    _statement.bindLong(_argIndex, refriga);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_order_rows_o"}, new Callable<List<DatabaseOutgoingOrderRowO>>() {
      @Override
      public List<DatabaseOutgoingOrderRowO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeIdBase = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCP");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          // N_ID_R_DOCP is the column the first half of the OR compares with refriga, and it feeds
          // the entity's nullable row number.
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP_SUP");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCP");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCP");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCP");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfCuniprod = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D");
          final int _cursorIndexOfCuniprodder = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D_DER");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfNEtichette = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfQtaDone = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_DONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          final List<DatabaseOutgoingOrderRowO> _result = new ArrayList<DatabaseOutgoingOrderRowO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentTypeIdBase;
            _tmpDocumentTypeIdBase = _cursor.getInt(_cursorIndexOfDocumentTypeIdBase);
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
            // A row whose N_ID_R_DOCP is NULL never satisfies N_ID_R_DOCP = ?, so such a row can
            // appear here only through a matching N_ID_R_DOCP_SUP.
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
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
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
            final java.lang.String _tmp;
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
            final String _tmpCuniprod;
            if (_cursor.isNull(_cursorIndexOfCuniprod)) {
              _tmpCuniprod = null;
            } else {
              _tmpCuniprod = _cursor.getString(_cursorIndexOfCuniprod);
            }
            final String _tmpCuniprodder;
            if (_cursor.isNull(_cursorIndexOfCuniprodder)) {
              _tmpCuniprodder = null;
            } else {
              _tmpCuniprodder = _cursor.getString(_cursorIndexOfCuniprodder);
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
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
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
            final String _tmpNEtichette;
            if (_cursor.isNull(_cursorIndexOfNEtichette)) {
              _tmpNEtichette = null;
            } else {
              _tmpNEtichette = _cursor.getString(_cursorIndexOfNEtichette);
            }
            final String _tmpQtaDone;
            if (_cursor.isNull(_cursorIndexOfQtaDone)) {
              _tmpQtaDone = null;
            } else {
              _tmpQtaDone = _cursor.getString(_cursorIndexOfQtaDone);
            }
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            _tmpState = __quantityStateConverterOrd.fromInt(_tmp_4);
            _item = new DatabaseOutgoingOrderRowO(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeIdBase,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpInternalBarcode,_tmpExternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpCuniprod,_tmpCuniprodder,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpNEtichette,_tmpQtaDone,_tmpIsClosed,_tmpCompanyName,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same reason as in getFlow: the statement outlives each single run and goes back to the
      // pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of every row of an order, whatever its N_ID_R_DOCP or N_ID_R_DOCP_SUP
  // values.
  @Override
  public Object getAll(final long orderid,
      final Continuation<? super List<DatabaseOutgoingOrderRowO>> $completion) {
    // There is no N_ID_R_DOCP_SUP sort key here, so rows with different N_ID_R_DOCP_SUP values
    // interleave and are ordered only by location, article barcode and lot.
    final String _sql = "SELECT * FROM outgoing_order_rows_o WHERE order_id = ? ORDER BY C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT  ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // The signal is handed to CoroutinesRoom.execute together with the coroutine, which links it
    // to cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the single list built by the
    // callable is what the suspending call returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOutgoingOrderRowO>>() {
      @Override
      public List<DatabaseOutgoingOrderRowO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeIdBase = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCP");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP_SUP");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCP");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCP");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCP");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfCuniprod = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D");
          final int _cursorIndexOfCuniprodder = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D_DER");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfNEtichette = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfQtaDone = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_DONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // An order with no rows gives an empty list, never null, so callers can iterate without
          // a null check.
          final List<DatabaseOutgoingOrderRowO> _result = new ArrayList<DatabaseOutgoingOrderRowO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentTypeIdBase;
            _tmpDocumentTypeIdBase = _cursor.getInt(_cursorIndexOfDocumentTypeIdBase);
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
            final int _tmpRowNumberSub;
            // N_ID_R_DOCP_SUP is a primitive int in the entity, read with no null check, which is
            // the value the other queries compare with refriga and with 0.
            _tmpRowNumberSub = _cursor.getInt(_cursorIndexOfRowNumberSub);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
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
            final java.lang.String _tmp;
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
            final String _tmpCuniprod;
            if (_cursor.isNull(_cursorIndexOfCuniprod)) {
              _tmpCuniprod = null;
            } else {
              _tmpCuniprod = _cursor.getString(_cursorIndexOfCuniprod);
            }
            final String _tmpCuniprodder;
            if (_cursor.isNull(_cursorIndexOfCuniprodder)) {
              _tmpCuniprodder = null;
            } else {
              _tmpCuniprodder = _cursor.getString(_cursorIndexOfCuniprodder);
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
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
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
            final String _tmpNEtichette;
            if (_cursor.isNull(_cursorIndexOfNEtichette)) {
              _tmpNEtichette = null;
            } else {
              _tmpNEtichette = _cursor.getString(_cursorIndexOfNEtichette);
            }
            final String _tmpQtaDone;
            if (_cursor.isNull(_cursorIndexOfQtaDone)) {
              _tmpQtaDone = null;
            } else {
              _tmpQtaDone = _cursor.getString(_cursorIndexOfQtaDone);
            }
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            _tmpState = __quantityStateConverterOrd.fromInt(_tmp_4);
            _item = new DatabaseOutgoingOrderRowO(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeIdBase,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpInternalBarcode,_tmpExternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpCuniprod,_tmpCuniprodder,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpNEtichette,_tmpQtaDone,_tmpIsClosed,_tmpCompanyName,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query runs once, so both the cursor and the pooled statement are released in
          // finally, on success and on exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot read of the rows of an order that go together for refriga: rows whose N_ID_R_DOCP_SUP
  // is 0 and whose N_ID_R_DOCP equals refriga, plus every row whose N_ID_R_DOCP_SUP equals
  // refriga. For refriga 5, a row (SUP 0, N_ID_R_DOCP 5) and a row (SUP 5, N_ID_R_DOCP 8) are
  // returned, while a row (SUP 3, N_ID_R_DOCP 5) is not.
  @Override
  public Object getAllToSend(final long orderid, final int refriga,
      final Continuation<? super List<DatabaseOutgoingOrderRowO>> $completion) {
    // Unlike getFlow2, the N_ID_R_DOCP match counts only when N_ID_R_DOCP_SUP is 0. With refriga 0
    // the second clause already matches every row whose N_ID_R_DOCP_SUP is 0, so the result
    // becomes all such rows of the order. The order is location, article barcode, lot, with no
    // N_ID_R_DOCP_SUP key.
    final String _sql = "SELECT * FROM outgoing_order_rows_o WHERE order_id = ? AND ((N_ID_R_DOCP_SUP = 0 AND N_ID_R_DOCP = ?) OR N_ID_R_DOCP_SUP = ?) ORDER BY C_ID_UBICAZIONE, BARCOD_ART, C_ID_LTT ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    _argIndex = 2;
    // refriga is an int but is bound with bindLong, which widens it without changing its value,
    // and the same value is bound to placeholders 2 and 3.
    _statement.bindLong(_argIndex, refriga);
    _argIndex = 3;
    _statement.bindLong(_argIndex, refriga);
    // As in getAll, the signal is passed to CoroutinesRoom.execute, which links it to cancellation
    // of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOutgoingOrderRowO>>() {
      @Override
      public List<DatabaseOutgoingOrderRowO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentTypeIdBase = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCP");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCP");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP");
          final int _cursorIndexOfRowNumberSub = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCP_SUP");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCP");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "N_QTA_USR_R_DOCP");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_MAGAZZINO");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCP");
          final int _cursorIndexOfCunipro = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO");
          final int _cursorIndexOfCuniprod = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D");
          final int _cursorIndexOfCuniprodder = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UNIPRO_D_DER");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfPackageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NumCol");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE");
          final int _cursorIndexOfDerivedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UBICAZIONE_DER");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfNfatt = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FATT_2");
          final int _cursorIndexOfNEtichette = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfQtaDone = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_DONE");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "picking_state");
          // Presized from the cursor count, so a refriga that matches no row gives an empty list.
          final List<DatabaseOutgoingOrderRowO> _result = new ArrayList<DatabaseOutgoingOrderRowO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabaseOutgoingOrderRowO _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentTypeIdBase;
            _tmpDocumentTypeIdBase = _cursor.getInt(_cursorIndexOfDocumentTypeIdBase);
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
            final int _tmpRowNumberSub;
            _tmpRowNumberSub = _cursor.getInt(_cursorIndexOfRowNumberSub);
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final String _tmpInternalBarcode;
            if (_cursor.isNull(_cursorIndexOfInternalBarcode)) {
              _tmpInternalBarcode = null;
            } else {
              _tmpInternalBarcode = _cursor.getString(_cursorIndexOfInternalBarcode);
            }
            final String _tmpExternalBarcode;
            if (_cursor.isNull(_cursorIndexOfExternalBarcode)) {
              _tmpExternalBarcode = null;
            } else {
              _tmpExternalBarcode = _cursor.getString(_cursorIndexOfExternalBarcode);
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
            final java.lang.String _tmp;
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
            final String _tmpCuniprod;
            if (_cursor.isNull(_cursorIndexOfCuniprod)) {
              _tmpCuniprod = null;
            } else {
              _tmpCuniprod = _cursor.getString(_cursorIndexOfCuniprod);
            }
            final String _tmpCuniprodder;
            if (_cursor.isNull(_cursorIndexOfCuniprodder)) {
              _tmpCuniprodder = null;
            } else {
              _tmpCuniprodder = _cursor.getString(_cursorIndexOfCuniprodder);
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
            final java.lang.String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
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
            final String _tmpNEtichette;
            if (_cursor.isNull(_cursorIndexOfNEtichette)) {
              _tmpNEtichette = null;
            } else {
              _tmpNEtichette = _cursor.getString(_cursorIndexOfNEtichette);
            }
            final String _tmpQtaDone;
            if (_cursor.isNull(_cursorIndexOfQtaDone)) {
              _tmpQtaDone = null;
            } else {
              _tmpQtaDone = _cursor.getString(_cursorIndexOfQtaDone);
            }
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            _tmpState = __quantityStateConverterOrd.fromInt(_tmp_4);
            _item = new DatabaseOutgoingOrderRowO(_tmpId,_tmpOrderId,_tmpCompanyId,_tmpDocumentTypeIdBase,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpBarcode,_tmpRowNumber,_tmpRowNumberSub,_tmpOrderNumber,_tmpInternalBarcode,_tmpExternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpOrderQuantity,_tmpUnitOfMeasurementCode,_tmpWarehouseId,_tmpDocumentDate,_tmpCunipro,_tmpCuniprod,_tmpCuniprodder,_tmpLotId,_tmpPackageNumber,_tmpLocationId,_tmpDerivedLocationId,_tmpQuantityReadFromTerminal,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpFlagNoLocationRules,_tmpNfatt,_tmpNEtichette,_tmpQtaDone,_tmpIsClosed,_tmpCompanyName,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released in finally because this statement serves a single run, unlike the statements
          // kept alive by the Flow queries.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking count of the rows of one order, run on the caller's thread. COUNT(id) counts only
  // rows whose id is not NULL, and an order with no rows gives 0.
  @Override
  public int countRowsFor(final long orderid) {
    final String _sql = "SELECT COUNT(id) FROM outgoing_order_rows_o WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderid);
    // Throws inside a suspending Room transaction, where this blocking read is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query always yields one row, so the else branch is only a guard that returns 0 if
      // the cursor has none.
      if (_cursor.moveToFirst()) {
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

  // Suspending delete of the rows of orderId whose id is in rowIds, returning how many rows SQLite
  // removed. A row id that belongs to another order is not deleted, because both conditions must
  // hold.
  @Override
  public Object deleteSubmittedRows(final long orderId, final List<Long> rowIds,
      final Continuation<? super Integer> $completion) {
    // The true flag asks CoroutinesRoom to run the callable in its transaction context. The
    // callable also wraps the single DELETE in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is built on every call because the number of placeholders depends on the list.
        // For orderId 7 and rowIds [3, 9] the text is DELETE FROM outgoing_order_rows_o WHERE
        // order_id = ? AND id IN (?,?), with 7, 3 and 9 bound in that order.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM outgoing_order_rows_o WHERE order_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id IN (");
        // An empty list produces id IN (), which SQLite accepts and which matches no row, so the
        // call deletes nothing and returns 0.
        final int _inputSize = rowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // orderId takes placeholder 1, and the ids start at 2. Each pass of the loop advances the
        // index by one, so the last id lands on placeholder rowIds.size() + 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        _argIndex = 2;
        for (Long _item : rowIds) {
          // A null element is bound as NULL. id IN (...) is never true for a NULL entry, so a null
          // element deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens, so only the execution
        // itself runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, which becomes the suspending
          // call's Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because each converter used here is created in this class's own fields
  // and none is supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
