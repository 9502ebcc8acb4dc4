/*
 * Loads the three successive choices of an unloading order from the network as cold flows:
 * reasons, then suppliers for a chosen reason, then documents for a chosen reason and supplier.
 * Each flow reads the saved company and site ids, gets an authorized API client, calls getAll and
 * maps every network entity to its parcelable form through a mapper. Callers pass in the earlier
 * selections, and a missing selection yields one null emission instead of a request. The work runs
 * on Dispatchers.IO, and a failed result or one without an entity list throws to the collector.
 */
package com.zendaren.qapp.unloading.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderChoiceModel : BaseModel() {

    /**
     * Only getDocuments reads saved ids through this shared instance; getReasons and getSuppliers
     * create a fresh ConfigurationModel each time.
     */
    val configurationModel = ConfigurationModel()
    internal val reasonsMapper = ReasonsMapper()
    internal val suppliersMapper = SuppliersMapper()
    internal val documentsMapper = DocumentsMapper()

    /**
     * The three client getters are suspend calls made inside the flows, so they run on the IO
     * dispatcher set by flowOn.
     */
    private suspend fun getUnloadingReasonsApiClient(context: Context) =
        authorizationApiClient(context, UnloadingReasonsApiClient::class.java)


    private suspend fun getUnloadingSuppliersApiClient(context: Context) =
        authorizationApiClient(context, UnloadingSuppliersApiClient::class.java)


    private suspend fun getUnloadingDocumentsApiClient(context: Context) =
        authorizationApiClient(context, UnloadingDocumentsApiClient::class.java)


    /**
     * Perform fetching reasons for unloading operation
     */
    fun getReasons(context: Context) =
        flow {
            // The !! fails the flow with NullPointerException when no company or site has been
            // saved, before any request is sent.
            val companyId = ConfigurationModel().getSavedCompanyId(context)!!

            val siteId = ConfigurationModel().getSavedSiteId(context)!!

            val networkResult = getUnloadingReasonsApiClient(context)
                .with(companyId, siteId)
                .getAll()

            // Both checks are required, since success alone does not guarantee a list; otherwise
            // the response error, cast to QuantoApiError or null, becomes the exception the
            // collector receives.
            if (networkResult.success && networkResult.networkEntities != null) {
                RLog.i("emitting ${networkResult.networkEntities?.size}")
                emit(networkResult.networkEntities!!.map {
                    reasonsMapper.toParcelable(it)
                })
            } else {
                throw exceptionFrom(networkResult.error as QuantoApiError?)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Perform fetching suppliers for reason previously chosen
     */
    fun getSuppliers(context: Context, reason: ReasonForOrder?) =
        flow<List<Supplier>?> {
            // With no reason chosen the collector gets a single null and the flow completes
            // without touching the network.
            if (reason == null) {
                emit(null)
                return@flow
            }

            val companyId = ConfigurationModel().getSavedCompanyId(context)!!

            val siteId = ConfigurationModel().getSavedSiteId(context)!!

            val networkResult = getUnloadingSuppliersApiClient(context)
                .with(companyId, siteId, reason)
                .getAll()

            if (networkResult.success && networkResult.networkEntities != null) {
                emit(networkResult.networkEntities!!.map {
                    suppliersMapper.toParcelable(it)
                })
            } else {
                throw exceptionFrom(networkResult.error as QuantoApiError?)
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Perform fetching documents for the reason (first item) and supplier (last item) previously chosen
     */
    fun getDocuments(context: Context, reasonAndSupplier: List<Any?>) =
        flow<List<Document>?> {

            // The reason comes from the first element and the supplier from the last, so an empty
            // list, a one-element list such as [reason], or wrongly typed elements make a safe
            // cast return null and lead to the null emission below.
            val reason = reasonAndSupplier.firstOrNull() as? ReasonForOrder
            val supplier = reasonAndSupplier.lastOrNull() as? Supplier

            if (reason == null || supplier == null) {
                emit(null)
                return@flow
            }

            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            // Like the company and site ids, the terminal id must already be saved, or the !!
            // throws.
            val terminalId = configurationModel.getSavedTerminalId(context)!!

            val networkResult = getUnloadingDocumentsApiClient(context)
                .with(companyId, siteId, reason, supplier)
                .getAll()

            // The error path is the same as in getReasons: the cast error is turned into an
            // exception and thrown.
            if (networkResult.success && networkResult.networkEntities != null) {
                emit(networkResult.networkEntities!!.map {
                    documentsMapper.toParcelable(it)
                })
            } else {
                throw exceptionFrom(networkResult.error as QuantoApiError?)
            }

        }.flowOn(Dispatchers.IO)

}
