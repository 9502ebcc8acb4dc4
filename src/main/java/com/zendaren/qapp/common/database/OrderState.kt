/*
 * Holds a highest and lowest row state, a summed picked quantity and a package count.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.picking.entity.QuantityState

data class OrderState(
    val maxChildState: QuantityState,
    val minChildState: QuantityState,
    val pickedQuantity: Int,
    val packagesNumber: Int
)
