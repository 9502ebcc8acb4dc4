/*
 * Character kinds for location barcode parts, each with a one-letter raw value.
 */
package com.zendaren.qapp.identity.entity

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class LocationBarcodeCharType(
    override val rawValue: String
): StringEnum {

    Numeric("N"),
    Alphanumeric("A");

}
