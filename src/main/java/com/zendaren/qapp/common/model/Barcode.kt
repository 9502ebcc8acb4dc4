/*
 * Contract for a scanned code with its BarcodeType and its component strings.
 */
package com.zendaren.qapp.common.model

interface Barcode {
    val code: String
    val type: BarcodeType

    val codeComponents: List<String>
}
