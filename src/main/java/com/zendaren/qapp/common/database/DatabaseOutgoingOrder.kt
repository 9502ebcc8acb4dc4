/*
 * Describes one stored outgoing order header, with company, document, client and total quantity
 * fields that are all read-only.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import java.math.BigDecimal
import java.util.Date

/**
 * Only id has a default, 0; every other field must be supplied.
 */
data class DatabaseOutgoingOrder(
    val id: Long = 0,
    val barcode: String,
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val clientId: Int,
    val documentDate: Date,
    val companyName: String,
    val totalQuantity: BigDecimal
) : DatabaseEntity()
