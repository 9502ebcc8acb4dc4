/*
 * Names the first seven codeComponents entries by position; a list shorter than seven makes
 * construction throw IndexOutOfBoundsException.
 */
package com.zendaren.qapp.common.model

data class PackageBarcode(override val code: String, override val codeComponents: List<String>) : Barcode {
    override val type = BarcodeType.Package
    val companyId = codeComponents[0]
    val baseDocumentType = codeComponents[1]
    val documentType = codeComponents[2]
    val fiscalYear = codeComponents[3]
    val siteId = codeComponents[4]
    val documentNumber = codeComponents[5]
    val packageNumber = codeComponents[6]
}
