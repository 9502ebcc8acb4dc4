/*
 * Holds one outgoing order record like DatabaseOutgoingOrderO, but carries clientId instead of
 * documentTypeIdBase and commessa.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import java.math.BigDecimal
import java.util.Date

/**
 * Id takes part in equality, so records that differ only in id are unequal.
 */
data class DatabaseOutgoingOrderP(
    val id: Long = 0L,
    val companyId: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val documentDate: Date,
    val clientId: Int,
    val cunipro: String,
    val companyName: String,
    val barcode: String,
    val totalQuantity: BigDecimal,
):DatabaseEntity()
