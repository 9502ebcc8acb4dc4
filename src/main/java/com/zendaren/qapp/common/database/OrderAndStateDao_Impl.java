/*
 * Reads outgoing orders together with figures aggregated from their rows. It offers two reads: a
 * stream of every order, or a single order looked up by barcode. Both queries LEFT JOIN
 * outgoing_order_rows onto outgoing_orders and GROUP BY the order id, so each order yields one
 * result row even when it has no rows. Cursor columns are then mapped by fixed position into a
 * DatabaseOutgoingOrder and an OrderState, which are wrapped together in an OrderAndState. Both
 * readers share the three converter fields, which turn stored longs, strings and ints into Date,
 * BigDecimal and QuantityState values.
 */
package com.zendaren.qapp.common.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zendaren.qapp.picking.entity.QuantityState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class OrderAndStateDao_Impl implements OrderAndStateDao {
  /**
   * Database both queries run against; getAll also registers its invalidation on it.
   */
  private final RoomDatabase __db;

  /**
   * Converters are held as instance fields and called directly while reading rows, which is why
   * getRequiredConverters can return an empty list.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final QuantityStateConverter __quantityStateConverter = new QuantityStateConverter();

  public OrderAndStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<OrderAndState>> getAll() {
    // The aggregates describe one order's rows. For example, rows with picking_state 1 and 2,
    // TER_QTA 3 and 5, and NumCol 1 and 2 give max_state 2, min_state 1, picked_quantity_sum 8 and
    // max_package_number 2. An order with no rows still appears through the LEFT JOIN, and IFNULL
    // turns its NULL aggregates into 0.
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders o LEFT JOIN outgoing_order_rows r ON r.order_id = o.id GROUP BY o.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the state columns depend on the rows. A change to either
    // table reruns call() and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_orders","outgoing_order_rows"}, new Callable<List<OrderAndState>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OrderAndState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderAndState> _result = new ArrayList<OrderAndState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderAndState _item;
            final DatabaseOutgoingOrder _tmpOrder;
            // Positions 0 to 11 are the o.* columns in table order: id, BARCOD, N_ID_DITTA,
            // N_TIPO_DOCV_BASE, N_ID_TP_DOCV, C_ANNO_ESERCIZIO, N_ID_SEDE, N_NUM_DOCV,
            // N_ID_CLIENTE, D_DATA_DOCV, Ragsoc, QTA_TOT. The order is left null only when all
            // twelve are NULL. Reordering the table's columns would silently shift every read
            // below.
            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
              _tmpOrder = null;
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
              final int _tmpClientId;
              _tmpClientId = _cursor.getInt(8);
              // The date is read as a nullable Long so that a NULL column reaches the converter as
              // null instead of as 0.
              final Long _tmp;
              if (_cursor.isNull(9)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(9);
              }
              final Date _tmpDocumentDate;
              _tmpDocumentDate = __dateConverter.fromLong(_tmp);
              final String _tmpCompanyName;
              if (_cursor.isNull(10)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(10);
              }
              // QTA_TOT is stored as text and turned into a BigDecimal by the converter.
              final String _tmp_1;
              if (_cursor.isNull(11)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(11);
              }
              final BigDecimal _tmpTotalQuantity;
              _tmpTotalQuantity = __bigDecimalConverter.fromString(_tmp_1);
              _tmpOrder = new DatabaseOutgoingOrder(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpClientId,_tmpDocumentDate,_tmpCompanyName,_tmpTotalQuantity);
            }
            final OrderState _tmpState;
            // Positions 12 to 15 are max_state, min_state, picked_quantity_sum and
            // max_package_number in SELECT order. Because of IFNULL, an order without rows arrives
            // here with four zeros.
            if ((_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
              _tmpState = null;
            } else {
              final QuantityState _tmpMaxChildState;
              final Integer _tmp_2;
              if (_cursor.isNull(12)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(12);
              }
              _tmpMaxChildState = __quantityStateConverter.fromInt(_tmp_2);
              final QuantityState _tmpMinChildState;
              final Integer _tmp_3;
              if (_cursor.isNull(13)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(13);
              }
              _tmpMinChildState = __quantityStateConverter.fromInt(_tmp_3);
              final int _tmpPickedQuantity;
              // The row quantity sum is read with getInt, so it is taken as a whole number.
              _tmpPickedQuantity = _cursor.getInt(14);
              final int _tmpPackagesNumber;
              _tmpPackagesNumber = _cursor.getInt(15);
              _tmpState = new OrderState(_tmpMaxChildState,_tmpMinChildState,_tmpPickedQuantity,_tmpPackagesNumber);
            }
            _item = new OrderAndState(_tmpOrder,_tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public OrderAndState getBy(final String barcode) {
    // Same aggregation as getAll, restricted to orders whose BARCOD equals the argument.
    final String _sql = "SELECT o.*, IFNULL(MAX(r.picking_state),0) AS max_state, IFNULL(Min(r.picking_state),0) AS min_state, IFNULL(SUM(r.TER_QTA),0) AS picked_quantity_sum, IFNULL(MAX(r.NumCol),0) AS max_package_number FROM outgoing_orders o LEFT JOIN outgoing_order_rows r ON r.order_id = o.id WHERE o.BARCOD = ? GROUP BY o.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode is bound as NULL, and "BARCOD = NULL" matches no row in SQL, so the method
    // then returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    // The query runs blocking on the caller's thread. The assertion rejects calls made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final OrderAndState _result;
      // Only the first group is read. If several orders share the barcode, each forms its own
      // group and the rest are dropped; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final DatabaseOutgoingOrder _tmpOrder;
        if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
          _tmpOrder = null;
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
          final int _tmpClientId;
          _tmpClientId = _cursor.getInt(8);
          final Long _tmp;
          if (_cursor.isNull(9)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(9);
          }
          final Date _tmpDocumentDate;
          _tmpDocumentDate = __dateConverter.fromLong(_tmp);
          final String _tmpCompanyName;
          if (_cursor.isNull(10)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(10);
          }
          final String _tmp_1;
          if (_cursor.isNull(11)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(11);
          }
          final BigDecimal _tmpTotalQuantity;
          _tmpTotalQuantity = __bigDecimalConverter.fromString(_tmp_1);
          _tmpOrder = new DatabaseOutgoingOrder(_tmpId,_tmpBarcode,_tmpCompanyId,_tmpDocumentType,_tmpDocumentTypeId,_tmpFiscalYear,_tmpSiteId,_tmpDocumentNumber,_tmpClientId,_tmpDocumentDate,_tmpCompanyName,_tmpTotalQuantity);
        }
        final OrderState _tmpState;
        if ((_cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15))) {
          _tmpState = null;
        } else {
          final QuantityState _tmpMaxChildState;
          final Integer _tmp_2;
          if (_cursor.isNull(12)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(12);
          }
          _tmpMaxChildState = __quantityStateConverter.fromInt(_tmp_2);
          final QuantityState _tmpMinChildState;
          final Integer _tmp_3;
          if (_cursor.isNull(13)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(13);
          }
          _tmpMinChildState = __quantityStateConverter.fromInt(_tmp_3);
          final int _tmpPickedQuantity;
          _tmpPickedQuantity = _cursor.getInt(14);
          final int _tmpPackagesNumber;
          _tmpPackagesNumber = _cursor.getInt(15);
          _tmpState = new OrderState(_tmpMaxChildState,_tmpMinChildState,_tmpPickedQuantity,_tmpPackagesNumber);
        }
        _result = new OrderAndState(_tmpOrder,_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used for one query only, so it is released together with the cursor.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converters are created directly as fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
