/*
 * Stores and reads rows of the `document_rows` SQLite table through Room, with one column for each
 * DatabaseDocumentRow field. The constructor builds three statement adapters once:
 * insert-or-ignore, delete by id and update by id. Each adapter binds from the entity getters in
 * column-list order, and each write runs inside a Room transaction that commits only when the
 * adapter call returns without throwing. Reads either return a Flow that re-runs its query
 * whenever `document_rows` changes, or run once as suspend calls. Each of the four reads maps
 * cursor columns back to the entity the same way, and Date, BigDecimal and QuantityState values
 * pass through the converter fields in both directions.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentRowsDao_Impl implements DocumentRowsDao {
  // The database that every statement runs on; transactions, the query executors and the table
  // invalidation behind the Flows all go through it.
  private final RoomDatabase __db;

  // Writes all 31 columns with INSERT OR IGNORE, so a row that breaks a uniqueness or key
  // constraint is dropped silently instead of making the call fail.
  private final EntityInsertionAdapter<DatabaseDocumentRow> __insertionAdapterOfDatabaseDocumentRow;

  // Turns Date values into the Long bound for D_DATA_DOCA and back again; the adapters use it when
  // binding and every read uses it when mapping.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns the BigDecimal quantities into the text bound for QTA_RES and TER_QTA and parses them
  // back on read; when it returns null, the column is written as SQL NULL.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Deletes by primary key alone: its bind reads nothing but getId, so every other field of the
  // row passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DatabaseDocumentRow> __deletionAdapterOfDatabaseDocumentRow;

  // Maps QuantityState to and from the integer stored in quantity_state, in both the write
  // adapters and the reads.
  private final QuantityStateConverter __quantityStateConverter = new QuantityStateConverter();

  // Rewrites every column of the row whose id matches. The statement uses UPDATE OR ABORT, so a
  // constraint violation throws and leaves the enclosing transaction uncommitted.
  private final EntityDeletionOrUpdateAdapter<DatabaseDocumentRow> __updateAdapterOfDatabaseDocumentRow;

  // Builds the three adapters at once. Their bind methods read the converter fields when they run,
  // and those fields are already set because Java runs field initialisers before the constructor
  // body.
  public DocumentRowsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDocumentRow = new EntityInsertionAdapter<DatabaseDocumentRow>(__db) {
      @Override
      public String createQuery() {
        // The 31 placeholders must match the column list and the bind indices below one for one.
        // nullif(?, 0) stores an id of 0 as NULL, so if `id` is an INTEGER PRIMARY KEY, SQLite
        // assigns the next rowid. Example: a new row with id 0 gets a fresh key; a row with id 42
        // keeps 42, and if 42 already exists, IGNORE drops it.
        return "INSERT OR IGNORE INTO `document_rows` (`id`,`N_ID_FORNITORE`,`C_ANNO_ESERCIZIO`,`N_NUM_DOCA`,`N_TIPO_DOCA_BASE`,`N_ID_TP_DOCA`,`D_DATA_DOCA`,`N_ID_R_DOCA`,`N_ORDER_R_DOCA`,`BARCOD_EXT`,`BARCOD_INT`,`BARCOD_ART`,`C_ID_TP_ARTICOLO`,`C_ID_ARTICOLO`,`C_ID_VAR_ART`,`DESCRI_ARTI`,`DESCRI_VAR`,`ARTICOLO_FOR`,`C_ID_LTT`,`NUM_ETICHE`,`NUM_ETICHE_STRING`,`QTA_RES`,`C_ID_UM`,`TER_QTA`,`TER_SALDO`,`C_DES_R_DOCA`,`N_EVASIONE_FORZATA`,`N_FLAG_NO_UBICAZIONE`,`quantity_state`,`document_identifier`,`user_created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDocumentRow value) {
        // Bound exactly as held; turning 0 into NULL is done by the nullif in the SQL, not here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSupplierId());
        // A null fiscal year is stored as NULL rather than as an empty string, and the reads turn
        // it back into null.
        if (value.getFiscalYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiscalYear());
        }
        // Number, type and type id are bound without null checks, so the entity always writes a
        // concrete integer into these three columns.
        stmt.bindLong(4, value.getDocumentNumber());
        stmt.bindLong(5, value.getDocumentType());
        stmt.bindLong(6, value.getDocumentTypeId());
        // The converter chooses the numeric form of the date. A null Date, or any Date the
        // converter maps to null, becomes SQL NULL in D_DATA_DOCA.
        final Long _tmp = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Among the numeric values, row number is the only one checked for null here, so
        // N_ID_R_DOCA is the only integer column this adapter can leave NULL.
        if (value.getRowNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRowNumber());
        }
        // Order number is bound as a plain integer with no null branch, unlike the row number just
        // above.
        stmt.bindLong(9, value.getOrderNumber());
        // Each of the three barcode fields is bound independently; a null in one does not affect
        // the others.
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleBarcode());
        }
        // The article type, code and variant that follow are free text; they are stored exactly as
        // given, with no trimming or case change.
        if (value.getArticleType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleVariant());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleVariantDescription());
        }
        if (value.getSupplierArticleCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSupplierArticleCode());
        }
        // A missing lot id is stored as NULL, and equality filters on C_ID_LTT can never match a
        // NULL.
        if (value.getLotId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLotId());
        }
        // The label count goes into NUM_ETICHE as an integer and the label text into
        // NUM_ETICHE_STRING; they come from separate getters and are bound independently.
        stmt.bindLong(20, value.getLabelsNumber());
        if (value.getLabelsString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLabelsString());
        }
        // The residual quantity is written as text. Example: a converter output of "12.500" is
        // stored as that exact string, and a null output becomes NULL.
        final String _tmp_1 = __bigDecimalConverter.toString(value.getResidualQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUnitOfMeasurementCode());
        }
        // The terminal quantity follows the same text encoding as QTA_RES, so both quantity
        // columns are read back through the same converter.
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // SQLite has no boolean column type, so the closed flag is stored as 1 or 0 in TER_SALDO;
        // the reads treat any nonzero value as true.
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        if (value.getRowDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRowDescription());
        }
        // Both flags are plain integers, copied as they are with no range check.
        stmt.bindLong(27, value.getForcedFulfilment());
        stmt.bindLong(28, value.getFlagNoLocationRules());
        // The converter's Integer for the state; a null result is stored as NULL rather than as 0.
        final Integer _tmp_5 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_5);
        }
        // The document identifier is the key that getFlow and getAll filter on. A row stored with
        // NULL here is never returned by those two reads.
        if (value.getDocumentIdentifier() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDocumentIdentifier());
        }
        // user_created uses the same 1/0 encoding as TER_SALDO.
        final int _tmp_4 = value.getUserCreated() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
      }
    };
    // A statement with one placeholder; handleMultiple runs it once for each entity and adds up
    // the changed-row counts.
    this.__deletionAdapterOfDatabaseDocumentRow = new EntityDeletionOrUpdateAdapter<DatabaseDocumentRow>(__db) {
      @Override
      public String createQuery() {
        // The match is on `id` only, so two entity objects with the same id delete the same table
        // row.
        return "DELETE FROM `document_rows` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDocumentRow value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseDocumentRow = new EntityDeletionOrUpdateAdapter<DatabaseDocumentRow>(__db) {
      @Override
      public String createQuery() {
        // Sets all 31 columns, id included, and matches on id at placeholder 32. Both values come
        // from getId, so this statement never changes a row's key.
        return "UPDATE OR ABORT `document_rows` SET `id` = ?,`N_ID_FORNITORE` = ?,`C_ANNO_ESERCIZIO` = ?,`N_NUM_DOCA` = ?,`N_TIPO_DOCA_BASE` = ?,`N_ID_TP_DOCA` = ?,`D_DATA_DOCA` = ?,`N_ID_R_DOCA` = ?,`N_ORDER_R_DOCA` = ?,`BARCOD_EXT` = ?,`BARCOD_INT` = ?,`BARCOD_ART` = ?,`C_ID_TP_ARTICOLO` = ?,`C_ID_ARTICOLO` = ?,`C_ID_VAR_ART` = ?,`DESCRI_ARTI` = ?,`DESCRI_VAR` = ?,`ARTICOLO_FOR` = ?,`C_ID_LTT` = ?,`NUM_ETICHE` = ?,`NUM_ETICHE_STRING` = ?,`QTA_RES` = ?,`C_ID_UM` = ?,`TER_QTA` = ?,`TER_SALDO` = ?,`C_DES_R_DOCA` = ?,`N_EVASIONE_FORZATA` = ?,`N_FLAG_NO_UBICAZIONE` = ?,`quantity_state` = ?,`document_identifier` = ?,`user_created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDocumentRow value) {
        // Placeholders 1 to 31 are bound exactly as in the insert adapter. A column added or moved
        // must be changed in both bind methods and in every read mapping, or values shift into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSupplierId());
        if (value.getFiscalYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiscalYear());
        }
        stmt.bindLong(4, value.getDocumentNumber());
        stmt.bindLong(5, value.getDocumentType());
        stmt.bindLong(6, value.getDocumentTypeId());
        // Uses the same date conversion as the insert, so a row updated and then read back yields
        // the Date the converter rebuilds from the same Long.
        final Long _tmp = __dateConverter.dateToLong(value.getDocumentDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRowNumber());
        }
        stmt.bindLong(9, value.getOrderNumber());
        if (value.getExternalBarcode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalBarcode());
        }
        if (value.getInternalBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInternalBarcode());
        }
        if (value.getArticleBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleBarcode());
        }
        if (value.getArticleType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArticleType());
        }
        if (value.getArticleCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArticleCode());
        }
        if (value.getArticleVariant() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArticleVariant());
        }
        if (value.getArticleDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArticleDescription());
        }
        if (value.getArticleVariantDescription() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArticleVariantDescription());
        }
        if (value.getSupplierArticleCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSupplierArticleCode());
        }
        if (value.getLotId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLotId());
        }
        stmt.bindLong(20, value.getLabelsNumber());
        if (value.getLabelsString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLabelsString());
        }
        final String _tmp_1 = __bigDecimalConverter.toString(value.getResidualQuantity());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getUnitOfMeasurementCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUnitOfMeasurementCode());
        }
        final String _tmp_2 = __bigDecimalConverter.toString(value.getQuantityReadFromTerminal());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // Same 1/0 encoding for the closed flag as on insert.
        final int _tmp_3 = value.isClosed() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        if (value.getRowDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRowDescription());
        }
        stmt.bindLong(27, value.getForcedFulfilment());
        stmt.bindLong(28, value.getFlagNoLocationRules());
        final Integer _tmp_5 = __quantityStateConverter.toInt(value.getState());
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_5);
        }
        if (value.getDocumentIdentifier() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDocumentIdentifier());
        }
        final int _tmp_4 = value.getUserCreated() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        // The WHERE id. A row whose id is not in the table updates nothing and raises no error.
        stmt.bindLong(32, value.getId());
      }
    };
  }

  // Blocking batch insert on the caller's thread. Room's assertNotSuspendingTransaction throws if
  // this blocking call is made inside a transaction started by a suspending call.
  @Override
  public void insert(final DatabaseDocumentRow... documentRow) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array: either every row that is not ignored commits, or, if
    // any insert throws, none do.
    __db.beginTransaction();
    try {
      // Rows skipped by IGNORE neither throw nor stop the rest of the batch. An empty array
      // commits an empty transaction.
      __insertionAdapterOfDatabaseDocumentRow.insert(documentRow);
      // endTransaction commits only if this flag was set. An exception skips this line, and the
      // finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single-row insert that resolves to the new rowid. The true argument makes
  // CoroutinesRoom run the callable in Room's transaction context, and the explicit begin/end
  // wraps the single insert.
  @Override
  public Object insert(final DatabaseDocumentRow documentRow,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row. When IGNORE skips the row, Android reports -1,
          // so a negative result tells the caller nothing was written. Example: id 0 yields the
          // newly assigned id; if `id` is the key, an id already present yields -1.
          long _result = __insertionAdapterOfDatabaseDocumentRow.insertAndReturnId(documentRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs even when the insert throws, so the transaction never stays open; without
          // setTransactionSuccessful it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each given row by id in one transaction and resolves to the number of table rows
  // removed. Example: three rows passed, one already gone, resolves to 2.
  @Override
  public Object delete(final DatabaseDocumentRow[] row,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // _total starts at 0 and takes the single sum from handleMultiple, so an empty array
          // resolves to 0.
          _total +=__deletionAdapterOfDatabaseDocumentRow.handleMultiple(row);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // If any delete throws, the earlier deletes in the same call roll back along with it.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each row by id in one transaction. The affected-row count from handleMultiple is
  // dropped and the call resolves to Unit, so a row missing from the table is skipped without any
  // signal.
  @Override
  public Object update(final DatabaseDocumentRow[] documentRow,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids that match no row add nothing and do not fail, so the batch still commits.
          __updateAdapterOfDatabaseDocumentRow.handleMultiple(documentRow);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a Flow of the rows whose document_identifier equals the argument. The statement is
  // bound once here, before anyone collects, and each re-run of the query reuses the same bound
  // statement.
  @Override
  public Flow<List<DatabaseDocumentRow>> getFlow(final String identifier) {
    final String _sql = "SELECT * FROM document_rows WHERE document_identifier = ?";
    // Takes a statement from RoomSQLiteQuery's pool, sized for one argument; it stays in use until
    // finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds NULL, and `document_identifier = NULL` is never true in SQL, so the
    // Flow then emits only empty lists.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // false means each run is a plain read with no transaction around it. Room's invalidation
    // tracker watches the tables named in the array, so a write to any row of document_rows, even
    // one under another identifier, triggers a new query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"document_rows"}, new Callable<List<DatabaseDocumentRow>>() {
      @Override
      public List<DatabaseDocumentRow> call() throws Exception {
        // The cursor is not copied (false) and gets no cancellation signal (null); it lives only
        // for this run and is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, before the loop, so the mapping does not
          // rely on the column order of SELECT *. If a column is missing, IllegalArgumentException
          // is thrown and the Flow fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_FORNITORE");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCA_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCA");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCA");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCA");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCA");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfSupplierArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICOLO_FOR");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfLabelsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfLabelsString = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE_STRING");
          final int _cursorIndexOfResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_RES");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfRowDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C_DES_R_DOCA");
          final int _cursorIndexOfForcedFulfilment = CursorUtil.getColumnIndexOrThrow(_cursor, "N_EVASIONE_FORZATA");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
          final int _cursorIndexOfDocumentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "document_identifier");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          // Sized from getCount, which makes the cursor count its rows before iterating; an empty
          // result gives an empty list, never null.
          final List<DatabaseDocumentRow> _result = new ArrayList<DatabaseDocumentRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDocumentRow _item;
            final long _tmpId;
            // The id is read as a long, so the whole 64-bit rowid range survives.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSupplierId;
            // Integer columns without an isNull check are read directly, so a NULL stored in one
            // of them comes back as 0 from Android's SQLite cursor.
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
            final String _tmpFiscalYear;
            // Text and boxed columns test isNull first, so a NULL reaches the entity as null
            // rather than as an empty or zero value.
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final Date _tmpDocumentDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            // The converter receives null for a NULL column and decides which Date, if any, that
            // becomes.
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              // The row number is the one boxed Integer read here, matching the null branch used
              // when it was bound.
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
            final String _tmpSupplierArticleCode;
            if (_cursor.isNull(_cursorIndexOfSupplierArticleCode)) {
              _tmpSupplierArticleCode = null;
            } else {
              _tmpSupplierArticleCode = _cursor.getString(_cursorIndexOfSupplierArticleCode);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final int _tmpLabelsNumber;
            _tmpLabelsNumber = _cursor.getInt(_cursorIndexOfLabelsNumber);
            final String _tmpLabelsString;
            if (_cursor.isNull(_cursorIndexOfLabelsString)) {
              _tmpLabelsString = null;
            } else {
              _tmpLabelsString = _cursor.getString(_cursorIndexOfLabelsString);
            }
            final BigDecimal _tmpResidualQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResidualQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResidualQuantity);
            }
            // The stored text goes back through the same converter that wrote it, keeping reads
            // and writes symmetric.
            _tmpResidualQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            // Any nonzero value reads as true: a stored 2 becomes true, 0 becomes false.
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpRowDescription;
            if (_cursor.isNull(_cursorIndexOfRowDescription)) {
              _tmpRowDescription = null;
            } else {
              _tmpRowDescription = _cursor.getString(_cursorIndexOfRowDescription);
            }
            final int _tmpForcedFulfilment;
            _tmpForcedFulfilment = _cursor.getInt(_cursorIndexOfForcedFulfilment);
            final int _tmpFlagNoLocationRules;
            _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            // A NULL state column reaches the converter as a null Integer, never as 0, so the
            // converter can tell no value from state 0.
            _tmpState = __quantityStateConverter.fromInt(_tmp_4);
            final String _tmpDocumentIdentifier;
            if (_cursor.isNull(_cursorIndexOfDocumentIdentifier)) {
              _tmpDocumentIdentifier = null;
            } else {
              _tmpDocumentIdentifier = _cursor.getString(_cursorIndexOfDocumentIdentifier);
            }
            final boolean _tmpUserCreated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_5 != 0;
            // The constructor arguments are positional and follow the column-list order. Adding or
            // reordering a field in DatabaseDocumentRow means changing this call, the bind methods
            // and the index lookups together.
            _item = new DatabaseDocumentRow(_tmpId,_tmpSupplierId,_tmpFiscalYear,_tmpDocumentNumber,_tmpDocumentType,_tmpDocumentTypeId,_tmpDocumentDate,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpSupplierArticleCode,_tmpLotId,_tmpLabelsNumber,_tmpLabelsString,_tmpResidualQuantity,_tmpUnitOfMeasurementCode,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpRowDescription,_tmpForcedFulfilment,_tmpFlagNoLocationRules,_tmpState,_tmpDocumentIdentifier,_tmpUserCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor window even when a lookup or conversion throws
          // part-way through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement serves every re-run of the Flow, so it cannot be released after one
        // query. It goes back to RoomSQLiteQuery's pool only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  // Follows the same Flow pattern as getFlow but filters on BARCOD_ART instead of
  // document_identifier, so matching rows from every document are included.
  @Override
  public Flow<List<DatabaseDocumentRow>> getFlowByScan(final String identifier) {
    final String _sql = "SELECT * FROM document_rows WHERE BARCOD_ART = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getFlow, a null argument binds NULL and matches no row.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // Also watches the whole table: any write to document_rows, including ones that change no
    // matching row, re-runs this barcode query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"document_rows"}, new Callable<List<DatabaseDocumentRow>>() {
      @Override
      public List<DatabaseDocumentRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups and the loop below map columns exactly as getFlow does; a change to the
          // schema has to be applied to both.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_FORNITORE");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCA_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCA");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCA");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCA");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCA");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfSupplierArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICOLO_FOR");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfLabelsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfLabelsString = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE_STRING");
          final int _cursorIndexOfResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_RES");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfRowDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C_DES_R_DOCA");
          final int _cursorIndexOfForcedFulfilment = CursorUtil.getColumnIndexOrThrow(_cursor, "N_EVASIONE_FORZATA");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
          final int _cursorIndexOfDocumentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "document_identifier");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          // Two rows may share a barcode; the list keeps them all, in whatever order SQLite
          // returns them, since the query has no ORDER BY.
          final List<DatabaseDocumentRow> _result = new ArrayList<DatabaseDocumentRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDocumentRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSupplierId;
            // Supplier id is read with getInt, so only values within int range come back
            // unchanged.
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final Date _tmpDocumentDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            // Uses the same shared converter instance as the adapters, so the encoding of dates
            // matches on both sides.
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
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
            final String _tmpSupplierArticleCode;
            if (_cursor.isNull(_cursorIndexOfSupplierArticleCode)) {
              _tmpSupplierArticleCode = null;
            } else {
              _tmpSupplierArticleCode = _cursor.getString(_cursorIndexOfSupplierArticleCode);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final int _tmpLabelsNumber;
            _tmpLabelsNumber = _cursor.getInt(_cursorIndexOfLabelsNumber);
            final String _tmpLabelsString;
            if (_cursor.isNull(_cursorIndexOfLabelsString)) {
              _tmpLabelsString = null;
            } else {
              _tmpLabelsString = _cursor.getString(_cursorIndexOfLabelsString);
            }
            final BigDecimal _tmpResidualQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResidualQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResidualQuantity);
            }
            _tmpResidualQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpRowDescription;
            if (_cursor.isNull(_cursorIndexOfRowDescription)) {
              _tmpRowDescription = null;
            } else {
              _tmpRowDescription = _cursor.getString(_cursorIndexOfRowDescription);
            }
            final int _tmpForcedFulfilment;
            _tmpForcedFulfilment = _cursor.getInt(_cursorIndexOfForcedFulfilment);
            final int _tmpFlagNoLocationRules;
            _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            // A null state maps the same way here as in getFlow, through the shared converter.
            _tmpState = __quantityStateConverter.fromInt(_tmp_4);
            final String _tmpDocumentIdentifier;
            if (_cursor.isNull(_cursorIndexOfDocumentIdentifier)) {
              _tmpDocumentIdentifier = null;
            } else {
              _tmpDocumentIdentifier = _cursor.getString(_cursorIndexOfDocumentIdentifier);
            }
            final boolean _tmpUserCreated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_5 != 0;
            // Built with the same 31 positional arguments as in getFlow.
            _item = new DatabaseDocumentRow(_tmpId,_tmpSupplierId,_tmpFiscalYear,_tmpDocumentNumber,_tmpDocumentType,_tmpDocumentTypeId,_tmpDocumentDate,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpSupplierArticleCode,_tmpLotId,_tmpLabelsNumber,_tmpLabelsString,_tmpResidualQuantity,_tmpUnitOfMeasurementCode,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpRowDescription,_tmpForcedFulfilment,_tmpFlagNoLocationRules,_tmpState,_tmpDocumentIdentifier,_tmpUserCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection, for the same reason as in getFlow: every emission
        // reuses this statement.
        _statement.release();
      }
    });
  }

  // One-shot suspend read of the rows with the given document_identifier. It runs the same query
  // as getFlow but returns a single snapshot and does not follow later changes.
  @Override
  public Object getAll(final String identifier,
      Continuation<? super List<DatabaseDocumentRow>> continuation) {
    final String _sql = "SELECT * FROM document_rows WHERE document_identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier matches nothing here too, so the call resolves to an empty list.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // CoroutinesRoom.execute ties this signal to the calling coroutine, so cancelling the
    // coroutine cancels the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs on Room's query executor without a transaction, so writes from
    // other threads may land between two such calls.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDocumentRow>>() {
      @Override
      public List<DatabaseDocumentRow> call() throws Exception {
        // As in the Flow reads, the cursor is used in place rather than copied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_FORNITORE");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCA_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCA");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCA");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCA");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCA");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfSupplierArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICOLO_FOR");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfLabelsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfLabelsString = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE_STRING");
          final int _cursorIndexOfResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_RES");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfRowDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C_DES_R_DOCA");
          final int _cursorIndexOfForcedFulfilment = CursorUtil.getColumnIndexOrThrow(_cursor, "N_EVASIONE_FORZATA");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
          final int _cursorIndexOfDocumentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "document_identifier");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          // Each call builds a new list, so callers may change it without affecting later reads.
          final List<DatabaseDocumentRow> _result = new ArrayList<DatabaseDocumentRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDocumentRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSupplierId;
            // Values stored outside int range in N_ID_FORNITORE do not come back unchanged through
            // getInt.
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final Date _tmpDocumentDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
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
            final String _tmpSupplierArticleCode;
            if (_cursor.isNull(_cursorIndexOfSupplierArticleCode)) {
              _tmpSupplierArticleCode = null;
            } else {
              _tmpSupplierArticleCode = _cursor.getString(_cursorIndexOfSupplierArticleCode);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final int _tmpLabelsNumber;
            _tmpLabelsNumber = _cursor.getInt(_cursorIndexOfLabelsNumber);
            final String _tmpLabelsString;
            if (_cursor.isNull(_cursorIndexOfLabelsString)) {
              _tmpLabelsString = null;
            } else {
              _tmpLabelsString = _cursor.getString(_cursorIndexOfLabelsString);
            }
            final BigDecimal _tmpResidualQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResidualQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResidualQuantity);
            }
            // A NULL QTA_RES reaches the converter as null; whatever it returns for null becomes
            // the entity's residual quantity.
            _tmpResidualQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            // The closed flag decodes the same way as in the Flow reads.
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpRowDescription;
            if (_cursor.isNull(_cursorIndexOfRowDescription)) {
              _tmpRowDescription = null;
            } else {
              _tmpRowDescription = _cursor.getString(_cursorIndexOfRowDescription);
            }
            final int _tmpForcedFulfilment;
            _tmpForcedFulfilment = _cursor.getInt(_cursorIndexOfForcedFulfilment);
            final int _tmpFlagNoLocationRules;
            _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            // Uses the same state conversion as the Flow reads, so a snapshot and an emission for
            // the same row agree.
            _tmpState = __quantityStateConverter.fromInt(_tmp_4);
            final String _tmpDocumentIdentifier;
            if (_cursor.isNull(_cursorIndexOfDocumentIdentifier)) {
              _tmpDocumentIdentifier = null;
            } else {
              _tmpDocumentIdentifier = _cursor.getString(_cursorIndexOfDocumentIdentifier);
            }
            final boolean _tmpUserCreated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_5 != 0;
            // Same positional constructor call as in the Flow reads; all four must stay aligned
            // with the entity.
            _item = new DatabaseDocumentRow(_tmpId,_tmpSupplierId,_tmpFiscalYear,_tmpDocumentNumber,_tmpDocumentType,_tmpDocumentTypeId,_tmpDocumentDate,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpSupplierArticleCode,_tmpLotId,_tmpLabelsNumber,_tmpLabelsString,_tmpResidualQuantity,_tmpUnitOfMeasurementCode,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpRowDescription,_tmpForcedFulfilment,_tmpFlagNoLocationRules,_tmpState,_tmpDocumentIdentifier,_tmpUserCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so nothing can still read from
          // the statement once it returns to the pool.
          _cursor.close();
          // Unlike the Flows, this statement serves one query, so it goes back to the pool as soon
          // as the read ends; using _statement after this point would touch pooled and possibly
          // rebound state.
          _statement.release();
        }
      }
    }, continuation);
  }

  // One-shot read that looks rows up by code values: identifier and articolo are each compared
  // with BARCOD_ART, and each is also paired with lotto against C_ID_LTT.
  @Override
  public Object getByScan(final String identifier, final String articolo, final String lotto,
      Continuation<? super List<DatabaseDocumentRow>> continuation) {
    // The six placeholders, in textual order, are: identifier; articolo; identifier with lotto;
    // articolo with lotto. Example: identifier "A", articolo "B" and lotto "L" return every row
    // whose BARCOD_ART is "A" or "B", because the first two clauses need no lot.
    final String _sql = "SELECT * FROM document_rows  WHERE\n        (BARCOD_ART = ?)\n        OR\n        (BARCOD_ART = ?)\n        OR\n        (BARCOD_ART = ? AND C_ID_LTT = ?)\n        OR\n        (BARCOD_ART = ? AND C_ID_LTT = ?)";
    // The 6 must equal the number of ? in _sql; acquire sizes its argument slots from this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Each plain ? is its own slot, so values used twice are bound twice: positions 1 and 3 take
    // identifier, 2 and 5 take articolo, 4 and 6 take lotto.
    int _argIndex = 1;
    // A null identifier makes clauses one and three false, leaving matches on articolo only.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    // A null articolo does the same to clauses two and four.
    if (articolo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articolo);
    }
    _argIndex = 3;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 4;
    // A null lotto binds NULL, and C_ID_LTT = NULL is never true, so the two lot clauses match
    // nothing and only the plain barcode clauses can select rows.
    if (lotto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lotto);
    }
    _argIndex = 5;
    if (articolo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articolo);
    }
    _argIndex = 6;
    if (lotto == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lotto);
    }
    // Same cancellation wiring as getAll: the signal is cancelled if the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDocumentRow>>() {
      @Override
      public List<DatabaseDocumentRow> call() throws Exception {
        // Any row that satisfies more than one OR clause is still returned once, because the WHERE
        // is evaluated once for each table row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_FORNITORE");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCA_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCA");
          final int _cursorIndexOfDocumentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "D_DATA_DOCA");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_R_DOCA");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ORDER_R_DOCA");
          final int _cursorIndexOfExternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_EXT");
          final int _cursorIndexOfInternalBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_INT");
          final int _cursorIndexOfArticleBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD_ART");
          final int _cursorIndexOfArticleType = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_TP_ARTICOLO");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_ARTICOLO");
          final int _cursorIndexOfArticleVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_VAR_ART");
          final int _cursorIndexOfArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_ARTI");
          final int _cursorIndexOfArticleVariantDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DESCRI_VAR");
          final int _cursorIndexOfSupplierArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ARTICOLO_FOR");
          final int _cursorIndexOfLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_LTT");
          final int _cursorIndexOfLabelsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE");
          final int _cursorIndexOfLabelsString = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_ETICHE_STRING");
          final int _cursorIndexOfResidualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "QTA_RES");
          final int _cursorIndexOfUnitOfMeasurementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ID_UM");
          final int _cursorIndexOfQuantityReadFromTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_QTA");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfRowDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C_DES_R_DOCA");
          final int _cursorIndexOfForcedFulfilment = CursorUtil.getColumnIndexOrThrow(_cursor, "N_EVASIONE_FORZATA");
          final int _cursorIndexOfFlagNoLocationRules = CursorUtil.getColumnIndexOrThrow(_cursor, "N_FLAG_NO_UBICAZIONE");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_state");
          final int _cursorIndexOfDocumentIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "document_identifier");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "user_created");
          // Sized from the cursor count; when no clause matches, the call resolves to an empty
          // list.
          final List<DatabaseDocumentRow> _result = new ArrayList<DatabaseDocumentRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDocumentRow _item;
            final long _tmpId;
            // The mapping from here on is the same as in getAll, column for column.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpSupplierId;
            _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
            final String _tmpFiscalYear;
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final Date _tmpDocumentDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDocumentDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDocumentDate);
            }
            _tmpDocumentDate = __dateConverter.fromLong(_tmp);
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
            final String _tmpSupplierArticleCode;
            if (_cursor.isNull(_cursorIndexOfSupplierArticleCode)) {
              _tmpSupplierArticleCode = null;
            } else {
              _tmpSupplierArticleCode = _cursor.getString(_cursorIndexOfSupplierArticleCode);
            }
            final String _tmpLotId;
            if (_cursor.isNull(_cursorIndexOfLotId)) {
              _tmpLotId = null;
            } else {
              _tmpLotId = _cursor.getString(_cursorIndexOfLotId);
            }
            final int _tmpLabelsNumber;
            _tmpLabelsNumber = _cursor.getInt(_cursorIndexOfLabelsNumber);
            final String _tmpLabelsString;
            if (_cursor.isNull(_cursorIndexOfLabelsString)) {
              _tmpLabelsString = null;
            } else {
              _tmpLabelsString = _cursor.getString(_cursorIndexOfLabelsString);
            }
            final BigDecimal _tmpResidualQuantity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResidualQuantity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfResidualQuantity);
            }
            _tmpResidualQuantity = __bigDecimalConverter.fromString(_tmp_1);
            final String _tmpUnitOfMeasurementCode;
            if (_cursor.isNull(_cursorIndexOfUnitOfMeasurementCode)) {
              _tmpUnitOfMeasurementCode = null;
            } else {
              _tmpUnitOfMeasurementCode = _cursor.getString(_cursorIndexOfUnitOfMeasurementCode);
            }
            final BigDecimal _tmpQuantityReadFromTerminal;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfQuantityReadFromTerminal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfQuantityReadFromTerminal);
            }
            _tmpQuantityReadFromTerminal = __bigDecimalConverter.fromString(_tmp_2);
            final boolean _tmpIsClosed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp_3 != 0;
            final String _tmpRowDescription;
            if (_cursor.isNull(_cursorIndexOfRowDescription)) {
              _tmpRowDescription = null;
            } else {
              _tmpRowDescription = _cursor.getString(_cursorIndexOfRowDescription);
            }
            final int _tmpForcedFulfilment;
            _tmpForcedFulfilment = _cursor.getInt(_cursorIndexOfForcedFulfilment);
            final int _tmpFlagNoLocationRules;
            _tmpFlagNoLocationRules = _cursor.getInt(_cursorIndexOfFlagNoLocationRules);
            final QuantityState _tmpState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfState);
            }
            // A NULL state column becomes whatever the converter returns for null, as in the other
            // reads.
            _tmpState = __quantityStateConverter.fromInt(_tmp_4);
            final String _tmpDocumentIdentifier;
            if (_cursor.isNull(_cursorIndexOfDocumentIdentifier)) {
              _tmpDocumentIdentifier = null;
            } else {
              _tmpDocumentIdentifier = _cursor.getString(_cursorIndexOfDocumentIdentifier);
            }
            final boolean _tmpUserCreated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_5 != 0;
            // The same 31 positional arguments as the other reads; a mismatch here would put
            // values into the wrong fields without any error.
            _item = new DatabaseDocumentRow(_tmpId,_tmpSupplierId,_tmpFiscalYear,_tmpDocumentNumber,_tmpDocumentType,_tmpDocumentTypeId,_tmpDocumentDate,_tmpRowNumber,_tmpOrderNumber,_tmpExternalBarcode,_tmpInternalBarcode,_tmpArticleBarcode,_tmpArticleType,_tmpArticleCode,_tmpArticleVariant,_tmpArticleDescription,_tmpArticleVariantDescription,_tmpSupplierArticleCode,_tmpLotId,_tmpLabelsNumber,_tmpLabelsString,_tmpResidualQuantity,_tmpUnitOfMeasurementCode,_tmpQuantityReadFromTerminal,_tmpIsClosed,_tmpRowDescription,_tmpForcedFulfilment,_tmpFlagNoLocationRules,_tmpState,_tmpDocumentIdentifier,_tmpUserCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed before the release on the next line, matching the order used in getAll.
          _cursor.close();
          // Released only after the six bindings have been used for this single query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no converters that must be supplied from outside; the three converters used here are
  // plain fields created along with this object.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
