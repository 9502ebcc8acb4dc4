/*
 * Loads the choices a moving flow offers: the list of reasons, and the origin and destination
 * locations that depend on a chosen reason. Each function returns a cold Flow that does its work
 * only when collected, on the IO dispatcher. On collection it reads the saved company and site
 * ids, gets a client from authorizationApiClient, binds the ids to the client's route, fetches all
 * entities and maps them to parcelable objects. A failed result or a null entity list is thrown as
 * an exception to the collector. When no request is needed, a null list is emitted instead.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.entity.MovingLocation
import com.zendaren.qapp.moving.entity.MovingReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MovingChoiceModel : BaseModel() {
    private val reasonsMapper = MovingReasonsMapper()
    private val locationsMapper = MovingLocationsMapper()

    private suspend fun getMovingReasonsApiClient(context: Context) = authorizationApiClient(context, MovingReasonsApiClient::class.java)

    private suspend fun getMovingLocationsApiClient(context: Context) = authorizationApiClient(context, MovingLocationsApiClient::class.java)

    fun getReasons(context: Context): Flow<List<MovingReason>> = flow {
            // The !! makes the flow fail on collection if no company or site id has been saved.
            val companyId = ConfigurationModel().getSavedCompanyId(context)!!
            val siteId = ConfigurationModel().getSavedSiteId(context)!!
            val client = getMovingReasonsApiClient(context)
                .with(companyId, siteId)
            val result = client.getAll()

            // The error is converted into an exception and thrown, so the collector receives it as
            // a flow error rather than an empty list.
            if (!result.success || result.networkEntities == null) {
                throw exceptionFrom(result.error as QuantoApiError)
            }

            RLog.i("emitting " + result.networkEntities?.size)
            emit(result.networkEntities!!.map { reasonsMapper.toParcelable(it) })
    }.flowOn(Dispatchers.IO)

    /**
     * A null reason emits null without any request, so the origin list can be cleared before a
     * reason is chosen.
     */
    fun getOrigins(context: Context, reason: MovingReason?): Flow<List<MovingLocation>?> = flow {
        if (reason == null) {
            emit(null)
        } else {
            val companyId = ConfigurationModel().getSavedCompanyId(context)!!
            val siteId = ConfigurationModel().getSavedSiteId(context)!!
            val client = getMovingLocationsApiClient(context)
                .with(companyId, siteId, reason, true)
            val result = client.getAll()
            if (!result.success || result.networkEntities == null) {
                throw exceptionFrom(result.error as QuantoApiError)
            }
            val locations = result.networkEntities!!.map { locationsMapper.toParcelable(it) }
            emit(locations)
        }
    }.flowOn(Dispatchers.IO)

    fun getDestinations(context: Context, reason: MovingReason?): Flow<List<MovingLocation>?> = flow {
        // Reasons flagged destinationNotNeeded skip the request entirely.
        if (reason == null || reason.destinationNotNeeded) {
            emit(null) // no further data needed
        } else {
            val companyId = ConfigurationModel().getSavedCompanyId(context)!!
            val siteId = ConfigurationModel().getSavedSiteId(context)!!
            val client = getMovingLocationsApiClient(context)
                .with(companyId, siteId, reason, false)
            val result = client.getAll()
            if (!result.success || result.networkEntities == null) {
                throw exceptionFrom(result.error as QuantoApiError)
            }
            val locations = result.networkEntities!!.map { locationsMapper.toParcelable(it) }
            emit(locations)
        }
    }.flowOn(Dispatchers.IO)
}
