/*
 * Maps rows of a grouped SQL query into DdtAndState objects, pairing each ddts record with a
 * summary of its ddt_rows children: the highest and lowest loading state and the number of child
 * rows. getAll wraps the query in a coroutine Flow that Room runs again whenever either table
 * changes. getBy runs a barcode-filtered copy once, blocking the caller, and returns the first
 * match or null. Both read the cursor by fixed column position and use one shared converter to
 * turn state numbers into LoadingState values.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zendaren.qapp.loading.entity.LoadingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DdtAndStateDao_Impl implements DdtAndStateDao {
  private final RoomDatabase __db;

  // One converter instance per DAO is shared by both queries to turn the stored state numbers into
  // LoadingState values.
  private final LoadingStateConverter __loadingStateConverter = new LoadingStateConverter();

  public DdtAndStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<DdtAndState>> getAll() {
    // The LEFT JOIN keeps documents that have no rows, and for those COUNT(r.id) gives 0 while
    // IFNULL turns the null MAX and MIN into 0. A document whose rows have states 1, 3 and 2
    // yields max_state 3, min_state 1 and packages_number 3.
    final String _sql = "SELECT d.*, IFNULL(MAX(r.loading_state),0) AS max_state, IFNULL(MIN(r.loading_state),0) AS min_state, COUNT(r.id) AS packages_number FROM ddts d LEFT JOIN ddt_rows r ON r.ddt_id = d.id GROUP BY d.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell Room which tables to watch, and a change to either one runs the
    // callable again and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ddts","ddt_rows"}, new Callable<List<DdtAndState>>() {
      @Override
      public List<DdtAndState> call() throws Exception {
        // Runs each time the flow emits, opening and closing its own cursor while reusing the same
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DdtAndState> _result = new ArrayList<DdtAndState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseDdt _tmpDdt;
            // Columns 0 to 8 come from d.* and are read by position. The ddts table must therefore
            // yield exactly these nine columns, in this order, ahead of the three aggregate
            // columns. The document is left null only when all nine are null.
            if (((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8)))) {
              _tmpDdt = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpBarcode;
              if (_cursor.isNull(1)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(1);
              }
              final int _tmpCompanyId;
              _tmpCompanyId = _cursor.getInt(2);
              final int _tmpDocumentType;
              _tmpDocumentType = _cursor.getInt(3);
              final int _tmpDocumentTypeId;
              _tmpDocumentTypeId = _cursor.getInt(4);
              final String _tmpFiscalYear;
              if (_cursor.isNull(5)) {
                _tmpFiscalYear = null;
              } else {
                _tmpFiscalYear = _cursor.getString(5);
              }
              final int _tmpSiteId;
              _tmpSiteId = _cursor.getInt(6);
              final int _tmpDocumentNumber;
              _tmpDocumentNumber = _cursor.getInt(7);
              final String _tmpCompanyName;
              if (_cursor.isNull(8)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(8);
              }
              _tmpDdt = new DatabaseDdt(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpCompanyName);
            }
            final DdtState _tmpDdtState;
            // Columns 9 to 11 hold max_state, min_state and packages_number, in the order the
            // SELECT lists them.
            if (((_cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)))) {
              _tmpDdtState = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(9)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(9);
              }
              final LoadingState _tmpMaxChildState;
              _tmpMaxChildState = __loadingStateConverter.fromInt(_tmp);
              final Integer _tmp_1;
              if (_cursor.isNull(10)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(10);
              }
              final LoadingState _tmpMinChildState;
              _tmpMinChildState = __loadingStateConverter.fromInt(_tmp_1);
              final int _tmpPackagesNumber;
              _tmpPackagesNumber = _cursor.getInt(11);
              _tmpDdtState = new DdtState(_tmpMaxChildState,_tmpMinChildState,_tmpPackagesNumber);
            }
            final DdtAndState _item;
            _item = new DdtAndState(_tmpDdt,_tmpDdtState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays alive as long as the callable, because the flow can run it any
        // number of times. It is released only when the callable is garbage collected, not after
        // each run.
        _statement.release();
      }
    });
  }

  @Override
  public DdtAndState getBy(final String barcode) {
    // This is the same query as getAll with a barcode filter added, and GROUP BY d.id still yields
    // one row per matching document.
    final String _sql = "SELECT d.*, IFNULL(MAX(r.loading_state),0) AS max_state, IFNULL(MIN(r.loading_state),0) AS min_state, COUNT(r.id) AS packages_number FROM ddts d LEFT JOIN ddt_rows r ON r.ddt_id = d.id WHERE d.BARCOD = ? GROUP BY d.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds SQL NULL, and d.BARCOD = NULL is never true. The query then finds
    // nothing and the method returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // Room checks here that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DdtAndState _result;
      // Only the first row is read, so if several documents share the barcode the rest are
      // ignored. With no match the result is null.
      if(_cursor.moveToFirst()) {
        final DatabaseDdt _tmpDdt;
        if (((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8)))) {
          _tmpDdt = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpBarcode;
          if (_cursor.isNull(1)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(1);
          }
          final int _tmpCompanyId;
          _tmpCompanyId = _cursor.getInt(2);
          final int _tmpDocumentType;
          _tmpDocumentType = _cursor.getInt(3);
          final int _tmpDocumentTypeId;
          _tmpDocumentTypeId = _cursor.getInt(4);
          final String _tmpFiscalYear;
          if (_cursor.isNull(5)) {
            _tmpFiscalYear = null;
          } else {
            _tmpFiscalYear = _cursor.getString(5);
          }
          final int _tmpSiteId;
          _tmpSiteId = _cursor.getInt(6);
          final int _tmpDocumentNumber;
          _tmpDocumentNumber = _cursor.getInt(7);
          final String _tmpCompanyName;
          if (_cursor.isNull(8)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(8);
          }
          _tmpDdt = new DatabaseDdt(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpCompanyName);
        }
        final DdtState _tmpDdtState;
        if (((_cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)))) {
          _tmpDdtState = null;
        } else {
          final Integer _tmp;
          if (_cursor.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(9);
          }
          final LoadingState _tmpMaxChildState;
          _tmpMaxChildState = __loadingStateConverter.fromInt(_tmp);
          final Integer _tmp_1;
          if (_cursor.isNull(10)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(10);
          }
          final LoadingState _tmpMinChildState;
          _tmpMinChildState = __loadingStateConverter.fromInt(_tmp_1);
          final int _tmpPackagesNumber;
          _tmpPackagesNumber = _cursor.getInt(11);
          _tmpDdtState = new DdtState(_tmpMaxChildState,_tmpMinChildState,_tmpPackagesNumber);
        }
        _result = new DdtAndState(_tmpDdt,_tmpDdtState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the flow query, this statement is used once, so it is released right after the
      // cursor closes, whether the read succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed as required, so the returned list is empty.
    return Collections.emptyList();
  }
}
