/*
 * Implements DdtRowsDao on a Room database for the ddt_rows table: it inserts and updates
 * DatabaseDdtRow objects and reads every row whose ddt_id matches a given value. The constructor
 * builds two statement adapters, one for insert and one for update, and each binds the entity's 14
 * fields in one fixed column order. The two read paths look up cursor columns by name and rebuild
 * entities in the same constructor order. A single LoadingStateConverter turns the state into a
 * nullable integer on writes and back on reads. Blocking writes run in a transaction on the
 * caller's thread, while the suspend insert, the one-shot read and the Flow pass their work to
 * CoroutinesRoom.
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

import com.zendaren.qapp.loading.entity.LoadingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DdtRowsDao_Impl implements DdtRowsDao {
  // The database that every adapter, query and transaction in this class runs against; the
  // adapters are bound to it at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseDdtRow> __insertionAdapterOfDatabaseDdtRow;

  private final EntityDeletionOrUpdateAdapter<DatabaseDdtRow> __updateAdapterOfDatabaseDdtRow;

  // Shared by both bind methods and both readers, so toInt and fromInt must map states
  // consistently for a written row to read back unchanged.
  private final LoadingStateConverter __loadingStateConverter = new LoadingStateConverter();

  public DdtRowsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDdtRow = new EntityInsertionAdapter<DatabaseDdtRow>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that violates a key or constraint get skipped silently instead of
        // failing or replacing. nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0
        // is written with a NULL id, while an id of 42 is written as 42.
        return "INSERT OR IGNORE INTO `ddt_rows` (`id`,`ddt_id`,`N_ID_DITTA`,`N_TIPO_DOCV_BASE`,`N_ID_TP_DOCV`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCV`,`Collo`,`TER_SALDO`,`BARCODE`,`RagSoc`,`loading_state`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseDdtRow value) {
        // The parameter positions 1 to 14 must follow the column list in createQuery. If one side
        // is reordered and the other is not, values land in the wrong columns, and same-typed
        // columns give no error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDdtId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindLong(4, value.getDocumentType());
        stmt.bindLong(5, value.getDocumentTypeId());
        // Nullable strings go through bindNull, because bindString needs a non-null value; the
        // same pattern repeats for positions 9, 11 and 12.
        if (value.getFiscalYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFiscalYear());
        }
        stmt.bindLong(7, value.getSiteId());
        stmt.bindLong(8, value.getDocumentNumber());
        if (value.getPackageBarcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageBarcode());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp = value.isClosed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDdtBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDdtBarcode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyName());
        }
        // The converter may return null for the state, and the column is then stored as NULL.
        final Integer _tmp_1 = __loadingStateConverter.toInt(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        stmt.bindLong(14, value.getIndex());
      }
    };
    this.__updateAdapterOfDatabaseDdtRow = new EntityDeletionOrUpdateAdapter<DatabaseDdtRow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw. The WHERE clause
        // matches on id, and the SET also writes id back.
        return "UPDATE OR ABORT `ddt_rows` SET `id` = ?,`ddt_id` = ?,`N_ID_DITTA` = ?,`N_TIPO_DOCV_BASE` = ?,`N_ID_TP_DOCV` = ?,`C_ANNO_ESERCIZIO` = ?,`N_ID_SEDE` = ?,`N_NUM_DOCV` = ?,`Collo` = ?,`TER_SALDO` = ?,`BARCODE` = ?,`RagSoc` = ?,`loading_state` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DatabaseDdtRow value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDdtId());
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
        if (value.getPackageBarcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageBarcode());
        }
        final int _tmp;
        _tmp = value.isClosed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getDdtBarcode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDdtBarcode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyName());
        }
        final Integer _tmp_1 = __loadingStateConverter.toInt(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        stmt.bindLong(14, value.getIndex());
        // Position 15 fills the WHERE id with the same value as position 1, so a row is found by
        // the entity's current id. An entity whose id matches no row changes nothing and raises no
        // error.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insert(final DatabaseDdtRow... ddtRows) {
    // Throws if the current thread is inside a suspending Room transaction, where a blocking
    // transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction. If any bind or insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call. Rows skipped by OR IGNORE do
    // not throw. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseDdtRow.insert(ddtRows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final DatabaseDdtRow orderRow,
      final Continuation<? super Long> continuation) {
    // Passing true asks CoroutinesRoom to run the callable as a transaction on Room's executor.
    // The call suspends until it finishes, and the new row id is delivered through the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseDdtRow.insertAndReturnId(orderRow);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final DatabaseDdtRow... orderRow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity inside the same transaction. Its count of
      // affected rows is dropped, so callers cannot tell whether any row matched.
      __updateAdapterOfDatabaseDdtRow.handleMultiple(orderRow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<DatabaseDdtRow>> getFlow(final long ddtId) {
    final String _sql = "SELECT * FROM ddt_rows WHERE ddt_id = ?";
    // The statement is acquired and bound once, before the Flow exists, and is reused on every
    // re-run of the query. For that reason it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ddtId);
    // createFlow runs the callable at first collection and again whenever Room invalidates the
    // ddt_rows table, emitting a new list each time; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ddt_rows"}, new Callable<List<DatabaseDdtRow>>() {
      @Override
      public List<DatabaseDdtRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so the column order of SELECT * does
          // not matter. A column missing from the table makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDdtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ddt_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfPackageBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Collo");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfDdtBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "RagSoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_state");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          // The list is presized to the row count. No matching rows gives an empty list, never
          // null.
          final List<DatabaseDdtRow> _result = new ArrayList<DatabaseDdtRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDdtRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDdtId;
            _tmpDdtId = _cursor.getLong(_cursorIndexOfDdtId);
            final int _tmpCompanyId;
            // These numeric columns are read with getInt into int fields, while id and ddt_id use
            // getLong.
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            final int _tmpDocumentTypeId;
            _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
            final String _tmpFiscalYear;
            // Each nullable text column is checked with isNull first, so a NULL becomes a Java
            // null rather than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfFiscalYear)) {
              _tmpFiscalYear = null;
            } else {
              _tmpFiscalYear = _cursor.getString(_cursorIndexOfFiscalYear);
            }
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            final int _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            final String _tmpPackageBarcode;
            if (_cursor.isNull(_cursorIndexOfPackageBarcode)) {
              _tmpPackageBarcode = null;
            } else {
              _tmpPackageBarcode = _cursor.getString(_cursorIndexOfPackageBarcode);
            }
            final boolean _tmpIsClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false, matching the
            // 1/0 written by the adapters.
            _tmpIsClosed = _tmp != 0;
            final String _tmpDdtBarcode;
            if (_cursor.isNull(_cursorIndexOfDdtBarcode)) {
              _tmpDdtBarcode = null;
            } else {
              _tmpDdtBarcode = _cursor.getString(_cursorIndexOfDdtBarcode);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Integer _tmp_1;
            // The state is read as a nullable Integer, so a NULL column reaches fromInt as null
            // instead of 0.
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final LoadingState _tmpState;
            _tmpState = __loadingStateConverter.fromInt(_tmp_1);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            // The arguments follow the DatabaseDdtRow constructor order. Swapping two same-typed
            // values, such as two ints, would compile and silently mix the fields.
            _item = new DatabaseDdtRow(_tmpId,_tmpDdtId,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpPackageBarcode,_tmpIsClosed,_tmpDdtBarcode,_tmpCompanyName,_tmpState,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even when mapping throws, but the statement stays held for the next
          // invalidation run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool only when the callable is garbage-collected,
        // because the statement must outlive every single emission.
        _statement.release();
      }
    });
  }

  // One-shot version of getFlow with the same query and mapping, returning the rows once through
  // the continuation instead of watching the table.
  @Override
  public Object getAll(final long ddtId,
      final Continuation<? super List<DatabaseDdtRow>> continuation) {
    final String _sql = "SELECT * FROM ddt_rows WHERE ddt_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ddtId);
    // The signal is handed to CoroutinesRoom.execute so that the running work is tied to the
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction, and the list is delivered through the
    // continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseDdtRow>>() {
      @Override
      public List<DatabaseDdtRow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDdtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ddt_id");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfPackageBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "Collo");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "TER_SALDO");
          final int _cursorIndexOfDdtBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCODE");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "RagSoc");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_state");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          // The same mapping as in getFlow; changes to one reader must be mirrored in the other,
          // or the two will disagree on the same rows.
          final List<DatabaseDdtRow> _result = new ArrayList<DatabaseDdtRow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDdtRow _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDdtId;
            _tmpDdtId = _cursor.getLong(_cursorIndexOfDdtId);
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
            final String _tmpPackageBarcode;
            if (_cursor.isNull(_cursorIndexOfPackageBarcode)) {
              _tmpPackageBarcode = null;
            } else {
              _tmpPackageBarcode = _cursor.getString(_cursorIndexOfPackageBarcode);
            }
            final boolean _tmpIsClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClosed);
            _tmpIsClosed = _tmp != 0;
            final String _tmpDdtBarcode;
            if (_cursor.isNull(_cursorIndexOfDdtBarcode)) {
              _tmpDdtBarcode = null;
            } else {
              _tmpDdtBarcode = _cursor.getString(_cursorIndexOfDdtBarcode);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfState);
            }
            final LoadingState _tmpState;
            _tmpState = __loadingStateConverter.fromInt(_tmp_1);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item = new DatabaseDdtRow(_tmpId,_tmpDdtId,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpPackageBarcode,_tmpIsClosed,_tmpDdtBarcode,_tmpCompanyName,_tmpState,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here, right after its single run, because no later emission
          // reuses it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so the database has to supply no type converters to this DAO;
  // LoadingStateConverter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
