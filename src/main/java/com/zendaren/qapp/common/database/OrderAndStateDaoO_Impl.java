/*
 * Implements the DAO for outgoing orders of type O on Room, pairing each order with a summary
 * computed from its rows: the highest and lowest picking_state, the sum of TER_QTA and the highest
 * NumCol. getAll returns a Flow that re-runs the query whenever outgoing_orders_o or
 * outgoing_order_rows_o changes, while getBy runs the same query once, filtered by barcode, on the
 * calling thread. Both read the cursor by fixed column position: indices 0 to 12 come from o.* and
 * 13 to 16 are the four aggregates. Dates, decimals and states pass through the converter fields
 * on the way into DatabaseOutgoingOrderO and OrderStateOrd.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zendaren.qapp.pickingord.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderAndStateDaoO_Impl implements OrderAndStateDaoO {
  // Database both queries run against; getBy also uses it to check that the caller is not inside a
  // suspending transaction.
  private final RoomDatabase __db;

  // Each converter is created once per DAO instance and reused for every row that either query
  // maps.
  private final DateConverter __dateConverter = new DateConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final QuantityStateConverterOrd __quantityStateConverterOrd = new QuantityStateConverterOrd();

  public OrderAndStateDaoO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<OrderAndStateOrd>> getAll() {
    // The LEFT JOIN keeps orders that have no rows yet, and GROUP BY o.id folds each order's rows
    // into one result row. For an order with no rows every aggregate would be NULL, so IFNULL
    // turns each one into 0. For rows with picking_state 1 and 3 and TER_QTA 2 and 5, the result
    // is max_state 3, min_state 1 and picked_quantity_sum 7.
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders_o o LEFT JOIN outgoing_order_rows_o r ON r.order_id = o.id GROUP BY o.id ORDER BY o.C_ID_CMSA,o.N_ID_TP_DOCP";
    // Acquired once and reused on every re-run of the flow, so it is released only in finalize
    // below and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the flow observes: a write to either table triggers call() again
    // and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"outgoing_orders_o","outgoing_order_rows_o"}, new Callable<List<OrderAndStateOrd>>() {
      @Override
      public List<OrderAndStateOrd> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count, which is one row per order because of the GROUP BY.
          final List<OrderAndStateOrd> _result = new ArrayList<OrderAndStateOrd>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderAndStateOrd _item;
            final DatabaseOutgoingOrderO _relation;
            // The order object is built only when at least one of its 13 columns is non-null. The
            // indices assume o.* expands in the table's declared column order, so adding or
            // reordering columns in outgoing_orders_o shifts every index below.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final int _tmpC_ID_CMSA;
              _tmpC_ID_CMSA = _cursor.getInt(1);
              final int _tmpN_ID_DIV;
              _tmpN_ID_DIV = _cursor.getInt(2);
              final int _tmpN_ID_TP_DOCP;
              _tmpN_ID_TP_DOCP = _cursor.getInt(3);
              final int _tmpN_ID_TP_DOCP2;
              _tmpN_ID_TP_DOCP2 = _cursor.getInt(4);
              final String _tmpC_ESER_DOCP;
              if (_cursor.isNull(5)) {
                _tmpC_ESER_DOCP = null;
              } else {
                _tmpC_ESER_DOCP = _cursor.getString(5);
              }
              final int _tmpN_NUM_DOCP;
              _tmpN_NUM_DOCP = _cursor.getInt(6);
              // The date is read as a nullable Long so that a NULL column reaches the converter as
              // null rather than 0.
              final Long _tmp;
              if (_cursor.isNull(7)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(7);
              }
              final Date _tmpD_DAT_DOCP;
              _tmpD_DAT_DOCP = __dateConverter.fromLong(_tmp);
              final String _tmpc_cunipro;
              if (_cursor.isNull(8)) {
                _tmpc_cunipro = null;
              } else {
                _tmpc_cunipro = _cursor.getString(8);
              }
              final String _tmpC_DES_CMSA;
              if (_cursor.isNull(9)) {
                _tmpC_DES_CMSA = null;
              } else {
                _tmpC_DES_CMSA = _cursor.getString(9);
              }
              final String _tmpBARCODE;
              if (_cursor.isNull(10)) {
                _tmpBARCODE = null;
              } else {
                _tmpBARCODE = _cursor.getString(10);
              }
              // Column 11 holds TOT_QTA as text, which the converter then turns into a BigDecimal.
              final String _tmp_1;
              if (_cursor.isNull(11)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(11);
              }
              final BigDecimal _tmpTOT_QTA;
              _tmpTOT_QTA = __bigDecimalConverter.fromString(_tmp_1);
              final String _tmpC_COM1_DOCP;
              if (_cursor.isNull(12)) {
                _tmpC_COM1_DOCP = null;
              } else {
                _tmpC_COM1_DOCP = _cursor.getString(12);
              }
              _relation = new DatabaseOutgoingOrderO(_tmpId,_tmpC_ID_CMSA,_tmpN_ID_DIV,_tmpN_ID_TP_DOCP,_tmpN_ID_TP_DOCP2,_tmpC_ESER_DOCP,_tmpN_NUM_DOCP,_tmpD_DAT_DOCP,_tmpc_cunipro,_tmpC_DES_CMSA,_tmpBARCODE,_tmpTOT_QTA,_tmpC_COM1_DOCP);
            }  else  {
              _relation = null;
            }
            final OrderStateOrd _relation_1;
            // Columns 13 to 16 are wrapped in IFNULL in the query, so they are never NULL and this
            // branch always builds an OrderStateOrd.
            if (! (_cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16))) {
              // The aggregated picking states are read as nullable Integers and mapped to
              // QuantityState by the converter. For an order with no rows, both states arrive as
              // 0.
              final Integer _tmp_2;
              if (_cursor.isNull(13)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(13);
              }
              final QuantityState _tmpMax_child_state;
              _tmpMax_child_state = __quantityStateConverterOrd.fromInt(_tmp_2);
              final Integer _tmp_3;
              if (_cursor.isNull(14)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(14);
              }
              final QuantityState _tmpMin_child_state;
              _tmpMin_child_state = __quantityStateConverterOrd.fromInt(_tmp_3);
              final int _tmpPicked_quantity_sum;
              _tmpPicked_quantity_sum = _cursor.getInt(15);
              final int _tmpMax_package_number;
              _tmpMax_package_number = _cursor.getInt(16);
              _relation_1 = new OrderStateOrd(_tmpMax_child_state,_tmpMin_child_state,_tmpPicked_quantity_sum,_tmpMax_package_number);
            }  else  {
              _relation_1 = null;
            }
            // The pair is added even when its order part is null, so the list has exactly one
            // entry per cursor row.
            _item = new OrderAndStateOrd(_relation,_relation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected; this is the only point where the flow's
      // shared statement is returned.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup that returns the first matching order together with its row summary, or null.
  // If several orders share the barcode, each one gives a row and only the first by C_ID_CMSA,
  // then N_ID_TP_DOCP, is kept.
  @Override
  public OrderAndStateOrd getBy(final String barcode) {
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders_o o LEFT JOIN outgoing_order_rows_o r ON r.order_id = o.id WHERE o.BARCODE = ? GROUP BY o.id ORDER BY o.C_ID_CMSA,o.N_ID_TP_DOCP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode is bound as NULL. Because BARCODE = NULL is never true in SQL, such a call
    // finds no row and returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // Fails if called from inside a suspending transaction, where this blocking query must not
    // run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderAndStateOrd _result;
      // An empty result makes moveToFirst false, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final DatabaseOutgoingOrderO _relation;
        if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12))) {
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final int _tmpC_ID_CMSA;
          _tmpC_ID_CMSA = _cursor.getInt(1);
          final int _tmpN_ID_DIV;
          _tmpN_ID_DIV = _cursor.getInt(2);
          final int _tmpN_ID_TP_DOCP;
          _tmpN_ID_TP_DOCP = _cursor.getInt(3);
          final int _tmpN_ID_TP_DOCP2;
          _tmpN_ID_TP_DOCP2 = _cursor.getInt(4);
          final String _tmpC_ESER_DOCP;
          if (_cursor.isNull(5)) {
            _tmpC_ESER_DOCP = null;
          } else {
            _tmpC_ESER_DOCP = _cursor.getString(5);
          }
          final int _tmpN_NUM_DOCP;
          _tmpN_NUM_DOCP = _cursor.getInt(6);
          final Long _tmp;
          if (_cursor.isNull(7)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(7);
          }
          final Date _tmpD_DAT_DOCP;
          _tmpD_DAT_DOCP = __dateConverter.fromLong(_tmp);
          final String _tmpc_cunipro;
          if (_cursor.isNull(8)) {
            _tmpc_cunipro = null;
          } else {
            _tmpc_cunipro = _cursor.getString(8);
          }
          final String _tmpC_DES_CMSA;
          if (_cursor.isNull(9)) {
            _tmpC_DES_CMSA = null;
          } else {
            _tmpC_DES_CMSA = _cursor.getString(9);
          }
          final String _tmpBARCODE;
          if (_cursor.isNull(10)) {
            _tmpBARCODE = null;
          } else {
            _tmpBARCODE = _cursor.getString(10);
          }
          final String _tmp_1;
          if (_cursor.isNull(11)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(11);
          }
          final BigDecimal _tmpTOT_QTA;
          _tmpTOT_QTA = __bigDecimalConverter.fromString(_tmp_1);
          final String _tmpC_COM1_DOCP;
          if (_cursor.isNull(12)) {
            _tmpC_COM1_DOCP = null;
          } else {
            _tmpC_COM1_DOCP = _cursor.getString(12);
          }
          _relation = new DatabaseOutgoingOrderO(_tmpId,_tmpC_ID_CMSA,_tmpN_ID_DIV,_tmpN_ID_TP_DOCP,_tmpN_ID_TP_DOCP2,_tmpC_ESER_DOCP,_tmpN_NUM_DOCP,_tmpD_DAT_DOCP,_tmpc_cunipro,_tmpC_DES_CMSA,_tmpBARCODE,_tmpTOT_QTA,_tmpC_COM1_DOCP);
        }  else  {
          _relation = null;
        }
        final OrderStateOrd _relation_1;
        if (! (_cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16))) {
          final Integer _tmp_2;
          if (_cursor.isNull(13)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(13);
          }
          final QuantityState _tmpMax_child_state;
          _tmpMax_child_state = __quantityStateConverterOrd.fromInt(_tmp_2);
          final Integer _tmp_3;
          if (_cursor.isNull(14)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(14);
          }
          final QuantityState _tmpMin_child_state;
          _tmpMin_child_state = __quantityStateConverterOrd.fromInt(_tmp_3);
          final int _tmpPicked_quantity_sum;
          _tmpPicked_quantity_sum = _cursor.getInt(15);
          final int _tmpMax_package_number;
          _tmpMax_package_number = _cursor.getInt(16);
          _relation_1 = new OrderStateOrd(_tmpMax_child_state,_tmpMin_child_state,_tmpPicked_quantity_sum,_tmpMax_package_number);
        }  else  {
          _relation_1 = null;
        }
        _result = new OrderAndStateOrd(_relation,_relation_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This statement serves one query only, so it is released together with the cursor, unlike
      // the one held by the flow.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside; the three this class uses are
  // created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
