/*
 * Holds one document row as a flat record extending DatabaseEntity, carrying document identity,
 * article, barcode, lot, label and quantity fields together with a QuantityState.
 */
package com.zendaren.qapp.common.database

import com.zendaren.qapp.common.entity.DatabaseEntity
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class, equals, hashCode and copy use every constructor property, including id and the
 * mutable state, so changing state on an instance held in a hash-based collection alters its hash.
 * Only id has a default, 0, so every other field must be passed; rowNumber alone may be null.
 */
data class DatabaseDocumentRow(
    val id:                             Long = 0,
    val supplierId:                     Int,
    val fiscalYear:                     String,
    val documentNumber:                 Int,
    val documentType:                   Int,
    val documentTypeId:                 Int,
    val documentDate:                   Date,
    val rowNumber:                      Int?,
    val orderNumber:                    Int,
    val externalBarcode:                String,
    val internalBarcode:                String,
    val articleBarcode:                 String,
    val articleType:                    String,
    val articleCode:                    String,
    val articleVariant:                 String,
    val articleDescription:             String,
    val articleVariantDescription:      String,
    val supplierArticleCode:            String,
    val lotId:                          String,
    val labelsNumber:                   Int,
    val labelsString:                   String,
    val residualQuantity:               BigDecimal,
    val unitOfMeasurementCode:          String,
    val quantityReadFromTerminal:       BigDecimal,
    val isClosed:                       Boolean,
    val rowDescription:                 String,
    val forcedFulfilment:               Int,
    val flagNoLocationRules:            Int,
    var state:                          QuantityState,
    val documentIdentifier:             String,
    val userCreated:                    Boolean,
) : DatabaseEntity()
