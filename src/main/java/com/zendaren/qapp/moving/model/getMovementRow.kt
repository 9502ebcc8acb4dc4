package com.zendaren.qapp.moving.model

import android.content.Context
import android.util.Log
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import kotlin.Result

/**
 * Try to obtain a row of movement with locally saved movements: for a withdrawal the rows come from the network,
 * otherwise from the local database.
 */
internal suspend fun MovingRepository.getMovementRowBlock(
    scannedBarcode: Barcode?,
    scannedLocation: String?,
    withdrawal: Boolean,
    configurationModel: ConfigurationModel,
    context: Context,
): Result<MovingScanResult> {
    Log.d("WND", "IN scannedBarcode: $scannedBarcode")
    Log.d("WND", "IN scannedLocation: $scannedLocation")
    Log.d("WND", "IN withdrawal: $withdrawal")
    // first if scanner is waiting for a barcode don't trigger any calculation and just return empty result
    if (scannedBarcode == null) {
        return Result.success(MovingScanResult.NoResult())
    }
    // Check if location scanning is enabled
    val configurationMovingLocation = configurationModel.isLocationEnabled(context)
    // True only when location scanning is enabled and no location has been scanned yet; both
    // branches use it to hold back a result until a location arrives.
    val shouldWaitForLocation: Boolean = configurationMovingLocation && (scannedLocation == null)
    // for a withdrawal the movement rows are fetched from the network
    if (withdrawal) {
        // The reason, origin, company and site must already be saved before a withdrawal scan; a
        // missing one throws here. The destination alone may be null.
        val savedMovingReason =
            configurationModel.getSavedMovingReason(context)!!
        val savedMovingOrigin =
            configurationModel.getSavedMovingOrigin(context)!!
        val savedMovingDestination = configurationModel.getSavedMovingDestination(context)
        val savedCompanyId = ConfigurationModel()
            .getSavedCompanyId(context)!!
        val savedSiteId = ConfigurationModel()
            .getSavedSiteId(context)!!
        val articlesApiClient =
            authorizationApiClient(context, MovingArticlesApiClient::class.java)
        Log.d("WND", "companyId" + savedCompanyId)
        Log.d("WND", "siteId" + savedSiteId)
        Log.d("WND", "scannedBarcode" + scannedBarcode.code)
        Log.d("WND", "reason" + savedMovingReason)
        Log.d("WND", "origin" + savedMovingOrigin)
        Log.d("WND", "destination" + savedMovingDestination)

        val result = articlesApiClient.with(
            savedCompanyId,
            savedSiteId,
            scannedBarcode.code,
            savedMovingReason,
            savedMovingOrigin,
            savedMovingDestination,
        ).getAll()

        // no entities: return the API error as failure
        if (result.networkEntities == null) return Result.failure(result.error.exceptionFrom())
        // drop the rows that were already withdrawn
        var movementRowListToSearch = filterAlreadyWithdrawn(context, result.networkEntities!!)

        Log.d("WND", movementRowListToSearch.toString())
        //Filter only for the selected location if needed
        if (configurationMovingLocation && scannedLocation != null) {
            movementRowListToSearch =
                movementRowListToSearch.filter { it.locationCode == scannedLocation }
        }
        Log.d("WND", movementRowListToSearch.size.toString())
        val noResultsForArticleAndLocation = movementRowListToSearch.size == 0
        val singleResult = movementRowListToSearch.size == 1
        val moreThanOneResult = movementRowListToSearch.size > 1
        // Several rows with no location yet: the list of choices is shown only once, and the saved
        // flag blocks it on later scans.
        val moreThanOneResultWaitForLocationBecauseConfigurationIsSet = moreThanOneResult &&
                shouldWaitForLocation

        //return the result
        when {
            noResultsForArticleAndLocation -> return Result.failure(QuantoException.MovingNoResultsForArticleAndLocationException)
            singleResult -> {
                val movementRow = movementRowListToSearch.first()
                return movementRowWithMovementsFromDatabaseId(context, movementRow, withdrawal)
            }
            moreThanOneResultWaitForLocationBecauseConfigurationIsSet -> {
                Log.d("WND", "moreThanOneResult: ${movementRowListToSearch.size}")
                val searchForLotValue = ConfigurationModel().getSavedTrovateLocations(context)
                Log.d("WND", "Focus -> MovingRepository:getMovementRow -> TrovateLocations: $searchForLotValue")
                // The first time, the flag is saved as "1" and the choices are returned. While the
                // flag stays set, the same situation yields NoResult.
                if(searchForLotValue == null) {
                    ConfigurationModel().saveTrovateLocations(context,"1")
                    return Result.success(MovingScanResult.MultipleNetworkResult(movementRowListToSearch))
                }
                // otherwise return an empty result
                return Result.success(MovingScanResult.NoResult())
            }
            else -> return Result.success(MovingScanResult.MultipleNetworkResult(movementRowListToSearch))
        }
    } else {
        //if is not withdrawal we have to return all rows that can have a deposit
        val savedMovingDestination =
            configurationModel.getSavedMovingDestination(context)
        //Filter by the location if needed
        Log.d("WND", "locationFlag AAA ${savedMovingDestination?.locationFlag}")
        Log.d("WND", "scannedLocation $scannedLocation")
        Log.d("WND", "shouldWaitForLocation $shouldWaitForLocation")
        // This is the scanned location when location scanning is enabled, otherwise null.
        val scannedLocationChk = if (configurationMovingLocation) scannedLocation else null
        Log.d("WND", "shouldWaitForLocation $shouldWaitForLocation")
        // The deposit waits for a location only if location scanning is enabled, none has been
        // scanned and the saved destination sets locationFlag.
        if (shouldWaitForLocation && configurationModel.getSavedMovingDestination(context)?.locationFlag == true) return Result.success(
            MovingScanResult.NoResult()
        )
        // Check database
        Log.d("WND", "WND 1")
        var r = movementRowsFromDatabase(context, scannedBarcode)
        // Only rows with more withdrawn than deposited stay, so there is still stock to deposit.
        // For example, withdrawn 5 and deposited 5 is dropped, while withdrawn 5 and deposited 3
        // is kept.
        r = r.filter {
            Log.d("WND", "WND ${it.quantities.withdrawnSum} - ${it.quantities.depositedSum}")
            it.quantities.withdrawnSum > it.quantities.depositedSum
        }

        val noResultFromDatabase = r.isEmpty()
        val singleResultFromDatabase = r.size == 1
        when {
            noResultFromDatabase -> return Result.failure(QuantoException.MovingNoWithdrawalsForArticleException)
            singleResultFromDatabase -> {
                val id = r.first().movementRow.id
                return movementRowWithMovementsFromDatabaseId(
                    context,
                    id,
                    scannedLocationChk,
                    withdrawal
                )
            }

            else -> return Result.success(MovingScanResult.MultipleDatabaseResult(r))
        }
    }
}
