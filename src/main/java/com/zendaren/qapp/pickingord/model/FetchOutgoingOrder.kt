/*
 * Looks up an outgoing order by barcode, using the local database copy when there is one.
 * Otherwise it requests the order with the saved company, site and terminal ids and reads it back
 * from the database. Any error becomes Result.failure, but coroutine cancellation is rethrown so
 * it still propagates.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import java.util.concurrent.CancellationException

internal suspend fun OutgoingOrdersRepository.fetchOutgoingOrder(
        context: Context, barcode: String
): Result<OutgoingOrder> {

    val database = AppDatabase.getDatabase(context)
    val order = database.orderAndStateDaoO().getBy(barcode)
    if (order != null) {
        return Result.success(ordersMapper.toParcelable(order))
    }

    try {
        // Each saved id must be set; a null id throws here and is returned as a failure.
        var companyId = configurationModel.getSavedCompanyId(context)!!
        var siteId = configurationModel.getSavedSiteId(context)!!
        var terminalId = configurationModel.getSavedTerminalId(context)!!

        // The returned result is not checked; the order is read back from the database below
        requestAndSaveOrder(context, companyId, siteId, terminalId,barcode)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        return Result.failure(e)
    }

    return try {
        // If the request stored nothing for this barcode, this assertion throws and the caller
        // receives a failure.
        val orderDb = database.orderAndStateDaoO().getBy(barcode)!!
        Result.success(ordersMapper.toParcelable(orderDb))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
