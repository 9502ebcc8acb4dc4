/*
 * Implements the DAO for outgoing orders of type P on Room, mirroring the O variant over
 * outgoing_orders_p and outgoing_order_rows_p. Each order is paired with an OrderStateProd that
 * summarises its rows: the highest and lowest picking_state, the summed TER_QTA and the highest
 * NumCol. getAll streams the whole list as a Flow that refreshes when either table changes, and
 * getBy looks up one order by BARCOD synchronously. Order columns sit at cursor indices 0 to 11
 * and the aggregates at 12 to 15, and neither query has an ORDER BY.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zendaren.qapp.pickingprod.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderAndStateDaoP_Impl implements OrderAndStateDaoP {
  private final RoomDatabase __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Maps picking states to the QuantityState of the pickingprod package, a different type from the
  // one the O variant produces.
  private final QuantityStateConverterProd __quantityStateConverterProd = new QuantityStateConverterProd();

  public OrderAndStateDaoP_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<OrderAndStateProd>> getAll() {
    // With no ORDER BY, the list comes back in whatever order SQLite yields for the grouping. The
    // LEFT JOIN plus IFNULL gives an order without rows the aggregates 0, 0, 0 and 0. An order
    // whose rows have NumCol 1, 2 and 2 gets max_package_number 2.
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders_p o LEFT JOIN outgoing_order_rows_p r ON r.order_id = o.id GROUP BY o.id";
    // Shared by every re-run of the flow, so it is not released after each query but in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A change to either observed table re-runs call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outgoing_orders_p","outgoing_order_rows_p"}, new Callable<List<OrderAndStateProd>>() {
      @Override
      public List<OrderAndStateProd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count, one row per order.
          final List<OrderAndStateProd> _result = new ArrayList<OrderAndStateProd>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderAndStateProd _item;
            final DatabaseOutgoingOrderP _relation;
            // Twelve order columns are checked here, and the layout differs from the O table, with
            // N_ID_DIV at 4 and N_ID_CON at 7. Indices therefore cannot be copied between the two
            // DAOs, and they shift if outgoing_orders_p gains or reorders columns.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpC_ID_CMSA;
              _tmpC_ID_CMSA = _cursor.getInt(1);
              final int _tmpN_ID_TP_DOCP;
              _tmpN_ID_TP_DOCP = _cursor.getInt(2);
              final String _tmpC_ESER_DOCP;
              if (_cursor.isNull(3)) {
                _tmpC_ESER_DOCP = null;
              } else {
                _tmpC_ESER_DOCP = _cursor.getString(3);
              }
              final int _tmpN_ID_DIV;
              _tmpN_ID_DIV = _cursor.getInt(4);
              final int _tmpN_NUM_DOCP;
              _tmpN_NUM_DOCP = _cursor.getInt(5);
              // The date is read as a nullable Long, so a NULL column reaches the converter as
              // null rather than 0.
              final Long _tmp;
              if (_cursor.isNull(6)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(6);
              }
              final Date _tmpD_DAT_DOCP;
              _tmpD_DAT_DOCP = __dateConverter.fromLong(_tmp);
              final int _tmpN_ID_CON;
              _tmpN_ID_CON = _cursor.getInt(7);
              final String _tmpc_cunipro;
              if (_cursor.isNull(8)) {
                _tmpc_cunipro = null;
              } else {
                _tmpc_cunipro = _cursor.getString(8);
              }
              final String _tmpC_DES_CMSA_CONT;
              if (_cursor.isNull(9)) {
                _tmpC_DES_CMSA_CONT = null;
              } else {
                _tmpC_DES_CMSA_CONT = _cursor.getString(9);
              }
              final String _tmpBARCOD;
              if (_cursor.isNull(10)) {
                _tmpBARCOD = null;
              } else {
                _tmpBARCOD = _cursor.getString(10);
              }
              // TOT_QTA is read as text at column 11 and becomes a BigDecimal through the
              // converter.
              final String _tmp_1;
              if (_cursor.isNull(11)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(11);
              }
              final BigDecimal _tmpTOT_QTA;
              _tmpTOT_QTA = __bigDecimalConverter.fromString(_tmp_1);
              _relation = new DatabaseOutgoingOrderP(_tmpId,_tmpC_ID_CMSA,_tmpN_ID_TP_DOCP,_tmpC_ESER_DOCP,_tmpN_ID_DIV,_tmpN_NUM_DOCP,_tmpD_DAT_DOCP,_tmpN_ID_CON,_tmpc_cunipro,_tmpC_DES_CMSA_CONT,_tmpBARCOD,_tmpTOT_QTA);
            }  else  {
              _relation = null;
            }
            final OrderStateProd _relation_1;
            // Each of columns 12 to 15 is wrapped in IFNULL in the query, so this condition always
            // holds and an OrderStateProd is always built.
            if (! (_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
              // Minimum and maximum states go through the converter as nullable Integers; for an
              // order with no rows, both are 0.
              final Integer _tmp_2;
              if (_cursor.isNull(12)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(12);
              }
              final QuantityState _tmpMax_child_state;
              _tmpMax_child_state = __quantityStateConverterProd.fromInt(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(13)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(13);
              }
              final QuantityState _tmpMin_child_state;
              _tmpMin_child_state = __quantityStateConverterProd.fromInt(_tmp_3);
              final int _tmpPicked_quantity_sum;
              _tmpPicked_quantity_sum = _cursor.getInt(14);
              final int _tmpMax_package_number;
              _tmpMax_package_number = _cursor.getInt(15);
              _relation_1 = new OrderStateProd(_tmpMax_child_state,_tmpMin_child_state,_tmpPicked_quantity_sum,_tmpMax_package_number);
            }  else  {
              _relation_1 = null;
            }
            // Added even when the order part is null, keeping one entry per cursor row.
            _item = new OrderAndStateProd(_relation,_relation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the flow's shared statement once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by BARCOD that returns null when nothing matches. With no ORDER BY, the query
  // does not fix which order comes first when several share the barcode.
  @Override
  public OrderAndStateProd getBy(final String barcode) {
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders_p o LEFT JOIN outgoing_order_rows_p r ON r.order_id = o.id WHERE o.BARCOD = ? GROUP BY o.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL leaves BARCOD = NULL never true, so a null barcode always yields a null result.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // Fails if the caller is inside a suspending transaction, since this query blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderAndStateProd _result;
      // An empty cursor makes moveToFirst false and leads to the null result.
      if(_cursor.moveToFirst()) {
        final DatabaseOutgoingOrderP _relation;
        if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final int _tmpC_ID_CMSA;
          _tmpC_ID_CMSA = _cursor.getInt(1);
          final int _tmpN_ID_TP_DOCP;
          _tmpN_ID_TP_DOCP = _cursor.getInt(2);
          final String _tmpC_ESER_DOCP;
          if (_cursor.isNull(3)) {
            _tmpC_ESER_DOCP = null;
          } else {
            _tmpC_ESER_DOCP = _cursor.getString(3);
          }
          final int _tmpN_ID_DIV;
          _tmpN_ID_DIV = _cursor.getInt(4);
          final int _tmpN_NUM_DOCP;
          _tmpN_NUM_DOCP = _cursor.getInt(5);
          final Long _tmp;
          if (_cursor.isNull(6)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(6);
          }
          final Date _tmpD_DAT_DOCP;
          _tmpD_DAT_DOCP = __dateConverter.fromLong(_tmp);
          final int _tmpN_ID_CON;
          _tmpN_ID_CON = _cursor.getInt(7);
          final String _tmpc_cunipro;
          if (_cursor.isNull(8)) {
            _tmpc_cunipro = null;
          } else {
            _tmpc_cunipro = _cursor.getString(8);
          }
          final String _tmpC_DES_CMSA_CONT;
          if (_cursor.isNull(9)) {
            _tmpC_DES_CMSA_CONT = null;
          } else {
            _tmpC_DES_CMSA_CONT = _cursor.getString(9);
          }
          final String _tmpBARCOD;
          if (_cursor.isNull(10)) {
            _tmpBARCOD = null;
          } else {
            _tmpBARCOD = _cursor.getString(10);
          }
          final String _tmp_1;
          if (_cursor.isNull(11)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(11);
          }
          final BigDecimal _tmpTOT_QTA;
          _tmpTOT_QTA = __bigDecimalConverter.fromString(_tmp_1);
          _relation = new DatabaseOutgoingOrderP(_tmpId,_tmpC_ID_CMSA,_tmpN_ID_TP_DOCP,_tmpC_ESER_DOCP,_tmpN_ID_DIV,_tmpN_NUM_DOCP,_tmpD_DAT_DOCP,_tmpN_ID_CON,_tmpc_cunipro,_tmpC_DES_CMSA_CONT,_tmpBARCOD,_tmpTOT_QTA);
        }  else  {
          _relation = null;
        }
        final OrderStateProd _relation_1;
        if (! (_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
          final Integer _tmp_2;
          if (_cursor.isNull(12)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(12);
          }
          final QuantityState _tmpMax_child_state;
          _tmpMax_child_state = __quantityStateConverterProd.fromInt(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(13)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(13);
          }
          final QuantityState _tmpMin_child_state;
          _tmpMin_child_state = __quantityStateConverterProd.fromInt(_tmp_3);
          final int _tmpPicked_quantity_sum;
          _tmpPicked_quantity_sum = _cursor.getInt(14);
          final int _tmpMax_package_number;
          _tmpMax_package_number = _cursor.getInt(15);
          _relation_1 = new OrderStateProd(_tmpMax_child_state,_tmpMin_child_state,_tmpPicked_quantity_sum,_tmpMax_package_number);
        }  else  {
          _relation_1 = null;
        }
        _result = new OrderAndStateProd(_relation,_relation_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Single-use statement, released right after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Declares no converters that must be provided from outside; the three used here are fields of
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
