/*
 * Returns an outgoing order by barcode, served from the local database when present; on a miss,
 * requestAndSaveOrder fetches and stores it, and the stored copy is read back and mapped.
 */
package com.zendaren.qapp.picking.model

import android.content.Context

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.picking.entity.OutgoingOrder

import java.util.concurrent.CancellationException

suspend fun OutgoingOrdersRepository.getOutgoingOrderBlock(
    context: Context,
    barcode: String,
): Result<OutgoingOrder> {
    val db = AppDatabase.getDatabase(context)
    val orderAndState = db.orderAndStateDao().getBy(barcode)

    if (orderAndState != null) {
        return Result.success(ordersMapper.toParcelable(orderAndState))
    }

    return try {
        // A missing saved company, site or terminal id throws here, and the catch below turns that
        // into a failure result.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        requestAndSaveOrder(
            context = context,
            companyId = companyId,
            siteId = siteId,
            terminalId = terminalId,
            barcode = barcode,
        )
        // The order is reread from the database, so a request that stored no matching order fails
        // at this assertion.
        val orderAndState = db.orderAndStateDao().getBy(barcode)!!
        Result.success(ordersMapper.toParcelable(orderAndState))
    } catch (e: Exception) {
        // Cancellation is rethrown instead of being wrapped in a failure result.
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }
}
