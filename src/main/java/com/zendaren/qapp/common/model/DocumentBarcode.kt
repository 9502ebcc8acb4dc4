/*
 * Names the split parts by position. Construction throws IndexOutOfBoundsException when
 * codeComponents has fewer than six entries.
 */
package com.zendaren.qapp.common.model

data class DocumentBarcode(
    override val code : String,
    override val codeComponents: List<String>,
) : Barcode {

    override val type: BarcodeType = BarcodeType.Document

    val companyId : String = codeComponents[0]
    val baseDocumentType : String = codeComponents[1]
    val documentType: String = codeComponents[2]
    val fiscalYear : String = codeComponents[3]
    val siteId : String = codeComponents[4]
    val documentNumber : String = codeComponents[5]
}
