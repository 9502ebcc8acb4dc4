/*
 * Regular expressions for each kind of scannable code. getPattern returns the raw pattern, except
 * for Location and ProductLotQuantity. Location takes its character ranges and lengths from the
 * Functions settings, and ProductLotQuantity takes its segment order from barcodeOrderMode.
 */
package com.zendaren.qapp.common.model

import com.zendaren.common_lib_androidx.enums.StringEnum
import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.entity.LocationBarcodeCharType

enum class BarcodeType(override val rawValue: String) : StringEnum {
    Lot(  "^(LT_)?[^_]+_[^_]+$"),                  // C00004 _ 00004
    /**
     * The placeholders pair a character range with a length for each field, in the order
     * warehouse, lane, column and level; a numeric warehouse of 2 characters, for example, gives
     * [0-9]{2}.
     */
    Location("^(UB)?[%1\$s]{%2\$d}[%3\$s]{%4\$d}[%5\$s]{%6\$d}[%7\$s]{%8\$d}$"),
    Document( "^DC_([^_]+_){5}[^_]+$"),
    Package(  "^CL_([^_]+_){6}[^_]+$"),
    Product(  "^[^._]+(\\.[^._]+){0,2}$"),         // 00004.C.001
    ProductLotQuantity( "");

    fun getPattern(functions: Functions) = when(this) {
        BarcodeType.Location -> String.format(
            rawValue,
            functions.warehouseCharType.charsFrom(), functions.warehouseCharNumber,
            functions.laneCharType.charsFrom(), functions.laneCharNumber,
            functions.columnCharType.charsFrom(), functions.columnCharNumber,
            functions.levelCharType.charsFrom(), functions.levelCharNumber
        )
        // Both orders allow at most three dotted article parts and an optional integer or decimal
        // quantity; with only two segments the last one always matches as the lot.
        BarcodeType.ProductLotQuantity -> when(functions.barcodeOrderMode) {
            BarcodeOrderMode.ArticleLotQuantity -> "^[^._]+(\\.[^._]+){0,2}_[^_]+(_\\d+(\\.\\d+)?)?$"                // 00004.C.001_00004_2
            BarcodeOrderMode.ArticleQuantityLot -> "^[^._]+(\\.[^._]+){0,2}(_\\d+(\\.\\d+)?)?_[^_]+$"                // 00004.C.001_2_00004
        }
        else -> rawValue
    }

    private fun LocationBarcodeCharType.charsFrom() = when(this) {
        LocationBarcodeCharType.Numeric -> "0-9"
        LocationBarcodeCharType.Alphanumeric -> "a-zA-Z0-9"
    }
}
