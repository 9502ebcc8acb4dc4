/*
 * Builds a read-only view over DatabaseOutgoingOrderP, joining each order to its
 * DatabaseOutgoingOrderRowP rows and grouping by order id. The view yields the order's columns,
 * the highest and lowest row state, and the summed picked quantity and package count. Room maps
 * the order columns into the embedded order and the aggregate columns into the embedded
 * orderState. The state getter then reduces the two row states to one order state.
 */
package com.zendaren.qapp.common.database

import android.util.Log
import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Entity
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.pickingprod.entity.QuantityState

@Entity
@DatabaseView("""
    SELECT 
        OO.id, OO.barcode, OO.type, OO.customer, OO.sourceWarehouse, OO.destinationWarehouse, OO.deliveryDate, OO.rowCount, OO.state,
        MAX(OOR.state) as maxChildState,
        MIN(OOR.state) as minChildState,
        SUM(OOR.pickedQuantity) AS pickedQuantity,
        SUM(OOR.packagesNumber) AS packagesNumber  
    FROM DatabaseOutgoingOrderP AS OO
    LEFT JOIN DatabaseOutgoingOrderRowP AS OOR ON OO.id=OOR.orderId
    GROUP BY OO.id
""")
/**
 * Because of the LEFT JOIN, an order with no rows still gives one row here.
 */
data class OrderAndStateProd(
        @Embedded
        val order: DatabaseOutgoingOrderP,
        @Embedded
        val orderState: OrderStateProd
        ) : DatabaseEntity() {
        /**
         * Derived from the row states on each read. If both max and min are Correct, the result is
         * Correct. If max is Correct but min is not, the result is Insufficient. Otherwise max is
         * returned unchanged.
         */
        val state: QuantityState
                get() {
                        // Logs both child states under tag WND on every read of state.
                        Log.d("WND", "RESULT TESTARIGHE a"+orderState.maxChildState+" - "+orderState.minChildState)
                        return when (orderState.maxChildState) {
                           QuantityState.Correct -> {
                                   when (orderState.minChildState) {
                                           QuantityState.Correct -> {
                                                   QuantityState.Correct
                                           }
                                           else -> QuantityState.Insufficient
                                   }
                           }
                           else -> orderState.maxChildState
                        }

                }
}
