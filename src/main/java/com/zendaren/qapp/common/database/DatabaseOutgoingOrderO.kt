/*
 * Holds one outgoing order record as an immutable data class whose generated equality covers every
 * constructor field.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import java.math.BigDecimal
import java.util.Date

/**
 * Only id has a default, so callers must supply every other field.
 */
data class DatabaseOutgoingOrderO(
    val id: Long = 0L,
    val companyId: Int,
    val siteId: Int,
    val documentTypeId: Int,
    val documentTypeIdBase: Int,
    val fiscalYear: String,
    val documentNumber: Int,
    val documentDate: Date,
    val cunipro: String,
    val companyName: String,
    val barcode: String,
    val totalQuantity: BigDecimal,
    val commessa: String,
):DatabaseEntity()
