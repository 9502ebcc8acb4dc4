/*
 * Names warehouse, lane, column and level by position; needs at least four components.
 */
package com.zendaren.qapp.common.model

data class LocationBarcode(
    override val code : String,
    override val codeComponents : List<String>,
) : Barcode {

    override val type: BarcodeType = BarcodeType.Location

    val warehouse : String = codeComponents[0]
    val lane : String = codeComponents[1]
    val column : String = codeComponents[2]
    val level : String = codeComponents[3]
}
