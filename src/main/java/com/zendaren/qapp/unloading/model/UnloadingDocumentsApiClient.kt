/*
 * Builds the route that lists documents for a company, site, reason and supplier, and gives the
 * NetworkApiClient base the document entity class and the error class. route stays empty until
 * with fills it.
 */
package com.zendaren.qapp.unloading.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.unloading.entity.NetworkDocument
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier

class UnloadingDocumentsApiClient: NetworkApiClient<NetworkDocument, QuantoApiError>(){
    override var route: String = ""
    override val entityClass: Class<NetworkDocument> get() = NetworkDocument::class.java
    override val errorClass: Class<QuantoApiError> get() = QuantoApiError::class.java

    private val listUrl = "/api/v${Constants.WS_VERSION}/Ricevuto/Documenti/:companyId/:siteId/:reasonId/:supplierId"

    fun with(companyId: String, siteId: String, reason: ReasonForOrder, supplier: Supplier): UnloadingDocumentsApiClient{
        // These placeholders have no closing colon, but none of the four names is a prefix of
        // another, so each replace hits only its own segment.
        route = listUrl.replace(":companyId", companyId)
            .replace(":siteId", siteId)
            .replace(":reasonId", reason.id.toString())
            .replace(":supplierId", supplier.id.toString())
        return this
    }
}
