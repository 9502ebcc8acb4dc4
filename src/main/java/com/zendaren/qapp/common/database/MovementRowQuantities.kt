/*
 * Withdrawn and deposited totals, held as BigDecimal so decimal quantities stay exact.
 */
package com.zendaren.qapp.common.database

import java.math.BigDecimal

data class MovementRowQuantities(
    val withdrawnSum: BigDecimal,
    val depositedSum: BigDecimal
)
