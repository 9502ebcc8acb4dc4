/*
 * Loads the warehouse list for the inventory choice screen as a cold flow that runs on the IO
 * dispatcher. The flow first emits null. It then builds an authorized API client from the saved
 * company, site and terminal IDs, makes one request, and emits the mapped list. If the request
 * fails, the flow throws instead.
 */
package com.zendaren.qapp.inventory.model

import android.content.Context

import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.inventory.entity.Warehouse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InventoryChoiceModel : BaseModel() {

    val mapper = WarehouseAreaMapper()
    val configurationModel = ConfigurationModel()

    fun getAllWarehouses(context: Context): Flow<List<Warehouse>?> =
        flow {
            // null is emitted before the warehouses are loaded
            emit(null)
            // Any missing saved ID throws here, inside the flow, so the collector gets the error
            // after the initial null.
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            val client = authorizationApiClient(context, WarehouseAreaApiClient::class.java)
                .with(companyId, siteId, terminalId)
            var result = client.getOne()
            if (result.success && (result.networkEntity != null)) {
                emit(mapper.toParcelable(result.networkEntity!!))
            } else {
                // A failed result and a successful result with no entity both end up here, so the
                // flow never emits an empty substitute.
                throw exceptionFrom(result.error as QuantoApiError?)
            }
        }.flowOn(Dispatchers.IO)
}
