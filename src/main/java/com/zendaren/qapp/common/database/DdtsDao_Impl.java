package com.zendaren.qapp.common.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the ddts table: an observable full read, a replacing insert and a delete by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DdtsDao_Impl implements DdtsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseDdt> __insertionAdapterOfDatabaseDdt;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DdtsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDdt = new EntityInsertionAdapter<DatabaseDdt>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes a stored document with the same id or barcode before writing this one;
        // its ddt_rows go with it through the cascading foreign key.
        return "INSERT OR REPLACE INTO `ddts` (`id`,`BARCOD`,`N_ID_DITTA`,`N_TIPO_DOCV_BASE`,`N_ID_TP_DOCV`,`C_ANNO_ESERCIZIO`,`N_ID_SEDE`,`N_NUM_DOCV`,`Ragsoc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseDdt value) {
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
        if (value.getCompanyName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCompanyName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ddts WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseDdt ddt, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseDdt.insertAndReturnId(ddt);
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

  @Override
  public Flow<List<DatabaseDdt>> getAll() {
    final String _sql = "SELECT * FROM ddts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ddts"}, new Callable<List<DatabaseDdt>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DatabaseDdt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "BARCOD");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_DITTA");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "N_TIPO_DOCV_BASE");
          final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_TP_DOCV");
          final int _cursorIndexOfFiscalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "C_ANNO_ESERCIZIO");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "N_ID_SEDE");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "N_NUM_DOCV");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "Ragsoc");
          final List<DatabaseDdt> _result = new ArrayList<DatabaseDdt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDdt _item;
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
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item = new DatabaseDdt(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpCompanyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
