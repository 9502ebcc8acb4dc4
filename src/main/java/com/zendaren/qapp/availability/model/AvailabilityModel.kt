/*
 * Fetches availability data from authorized API clients and returns it as app entities wrapped in
 * a Result. Each suspend method switches to the IO dispatcher and builds a client of its own class
 * through authorizationApiClient. It scopes that client with the saved company id, plus the saved
 * site id and an article code for articles, then calls getAll. A null networkEntities list becomes
 * a failure built from the response error; otherwise each entity is mapped one by one, articles
 * through the article mapper and PCM records through the PCM mapper.
 */
package com.zendaren.qapp.availability.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.availability.entity.AvailabilityArticle
import com.zendaren.qapp.availability.entity.AvailabilityPcm
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvailabilityModel(context: Context) : BaseModel() {

    private val configurationModel = ConfigurationModel()
    /**
     * Both mappers are built at construction from the saved functions, and the !! throws a
     * NullPointerException when none are saved, so a saved configuration must exist before this
     * model is created.
     */
    private val mapper = AvailabilityArticleMapper(ConfigurationModel().getSavedFunctions(context)!!)
    private val pcmMapper = AvailabilityPcmMapper(ConfigurationModel().getSavedFunctions(context)!!)

    suspend fun getAvailableProducts(context: Context, articleCode: String): Result<List<AvailabilityArticle>> = withContext(Dispatchers.IO)
    {
        val availabilityApiClient = authorizationApiClient(context, AvailabilityApiClient::class.java)
        // The company and site ids must already be saved; a missing one throws here before any
        // request is sent.
        val idCompany = configurationModel.getSavedCompanyId(context)!!
        val idSite = configurationModel.getSavedSiteId(context)!!
        val result = availabilityApiClient.with(idCompany,idSite,articleCode).getAll()

        Log.d("WND", "Result ${result.networkEntities}")

        val networkEntities = result.networkEntities
        // Only a null list marks failure, so an empty list still returns success with no articles.
        if (networkEntities == null) {
            Log.d("WND", "Network entities are null: ${result.error}")
            Result.failure(result.error.exceptionFrom())
        } else {
            Log.d("WND", "Network entities OK")
            Result.success(networkEntities.map {
                mapper.toParcelable(it) })
        }
    }

    suspend fun getAvailablePcm(context: Context): Result<List<AvailabilityPcm>> = withContext(Dispatchers.IO)
    {
        val availabilityApiClient = authorizationApiClient(context, AvailabilityApiClientPcm::class.java)
        val idCompany = configurationModel.getSavedCompanyId(context)!!
        Log.d("WND", "apiClient $availabilityApiClient")
        // Only the company id scopes this request; no site id or article code is passed.
        val result = availabilityApiClient.with(idCompany).getAll()

        Log.d("WND", "Result ${result.networkEntities}")

        val networkEntities = result.networkEntities
        if (networkEntities == null) {
            Log.d("WND", "Network entities are null: ${result.error}")
            Result.failure(result.error.exceptionFrom())
        } else {
            Log.d("WND", "Network entities OK")
            Result.success(networkEntities.map {
                pcmMapper.toParcelable(it)
            })
        }
    }
    /**
     * This follows the same flow as getAvailableProducts but goes through AvailabilityApiClientAll
     * and does no logging.
     */
    suspend fun getAvailableProductsAll(context: Context, articleCode: String): Result<List<AvailabilityArticle>> = withContext(Dispatchers.IO)
    {
        val availabilityApiClient = authorizationApiClient(context, AvailabilityApiClientAll::class.java)
        val idCompany = configurationModel.getSavedCompanyId(context)!!
        val idSite = configurationModel.getSavedSiteId(context)!!
        val result = availabilityApiClient.with(idCompany,idSite,articleCode).getAll()

        val networkEntities = result.networkEntities
        if (networkEntities == null) {
            Result.failure(result.error.exceptionFrom())
        } else {
            Result.success(networkEntities.map { mapper.toParcelable(it) })
        }
    }
}
