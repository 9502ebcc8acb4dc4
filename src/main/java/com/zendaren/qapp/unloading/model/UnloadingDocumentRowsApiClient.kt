/*
 * Builds request routes for document rows by filling placeholders in one of two path templates,
 * and gives the NetworkApiClient base the row entity class and the error class. route starts empty
 * and holds whatever the last with call wrote, so a with overload must run first, and calling the
 * other overload replaces the earlier route. Both overloads return this for chaining.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.NetworkDocumentRow
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier

class UnloadingDocumentRowsApiClient: NetworkApiClient<NetworkDocumentRow, QuantoApiError>(){
    override var route: String = ""
    override val entityClass: Class<NetworkDocumentRow> get() = NetworkDocumentRow::class.java
    override val errorClass: Class<QuantoApiError> get() = QuantoApiError::class.java

    private val listUrl =
        "/api/v${Constants.WS_VERSION}/Ricevuto/Righe/:companyId:/:siteId:/:reasonId:/:supplierId:/:fiscalYear:/:documentType:/:documentTypeId:/:documentNumber:"

    private val putUrl = "/api/v${Constants.WS_VERSION}/Ricevuto/:companyId:/:siteId:/:terminalId:/:reasonId:"

    fun with(
        companyId: String,
        siteId: String,
        reason: ReasonForOrder,
        supplier: Supplier,
        document: Document): UnloadingDocumentRowsApiClient{
        // Placeholders are closed by a colon on both sides, so replacing ":documentType:" leaves
        // ":documentTypeId:" untouched; fiscalYear and documentNumberString go in as they are, and
        // the ids go in through toString.
        route = listUrl.replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":reasonId:", reason.id.toString())
            .replace(":supplierId:", supplier.id.toString())
            .replace(":fiscalYear:", document.fiscalYear)
            .replace(":documentType:", document.documentType.toString())
            .replace(":documentTypeId:", document.documentTypeId.toString())
            .replace(":documentNumber:", document.documentNumberString)
        return this
    }

    fun with(
        companyId: String,
        siteId: String,
        terminalId: String,
        reason: ReasonForOrder
    ): UnloadingDocumentRowsApiClient{
        // This template has a terminal segment and no supplier or document segments.
        route = putUrl.replace(":companyId:", companyId)
            .replace(":siteId:", siteId)
            .replace(":terminalId:", terminalId)
            .replace(":reasonId:", reason.id.toString())
        return this
    }
}
