/*
 * Uploads every locally stored movement row, with its withdrawals and deposits, to the server in
 * one put call, then clears the local moving data once the server reports success. Configuration
 * values saved earlier decide the company, site, terminal, origin, destination and reason sent
 * with the rows.
 */
package com.zendaren.qapp.moving.model

import android.content.Context
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel

internal suspend fun MovingRepository.completeMovementsBlock(
    context: Context,
    configurationModel: ConfigurationModel
): Result<String> {
    val entities = AppDatabase.getDatabase(context).movementRowsAndWithdrawalsAndDepositsDao()
        .getAll()
        .map { movementRowMapper.toNetwork(it) }

    //for this method all these entries except the destination have to be filled
    val companyId = configurationModel.getSavedCompanyId(context)!!
    val siteId = configurationModel.getSavedSiteId(context)!!
    val terminalId = configurationModel.getSavedTerminalId(context)!!
    val reason = configurationModel.getSavedMovingReason(context)!!
    val origin = configurationModel.getSavedMovingOrigin(context)!!
    val destination = configurationModel.getSavedMovingDestination(context)

    val client = authorizationApiClient(context, MovingArticlesApiClient::class.java)
        .with(companyId, siteId, terminalId, origin, destination, reason)

    val result = client.put(entities)
    if (!result.success)
        return Result.failure(exceptionFrom(result.error))

    deleteMovingData(context)
    return Result.success(context.getString(R.string.movement_completed))
}
