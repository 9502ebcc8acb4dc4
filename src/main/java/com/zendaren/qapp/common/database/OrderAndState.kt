/*
 * Combines an order with its aggregated child state and derives one overall QuantityState from the
 * maximum and minimum child states.
 */
package com.zendaren.qapp.common.database

import androidx.room.Embedded
import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.picking.entity.QuantityState

data class OrderAndState(
    @Embedded val order: DatabaseOutgoingOrder,
    @Embedded val orderState: OrderState
) : DatabaseEntity() {

    // The order is correct only when every child row is correct
    val state: QuantityState
        get() {
            // Example: max Correct with min Insufficient gives Insufficient. When max is not
            // Correct, max is returned unchanged, whatever min is.
            return if (orderState.maxChildState == QuantityState.Correct) {
                if (orderState.minChildState == QuantityState.Correct)
                    QuantityState.Correct
                else
                    QuantityState.Insufficient
            } else
                orderState.maxChildState
        }
}
