/*
 * Tags a product read and its components with the Product type.
 */
package com.zendaren.qapp.common.model

data class ProductBarcode(override val code: String, override val codeComponents: List<String>) : Barcode {
    override val type = BarcodeType.Product
}
