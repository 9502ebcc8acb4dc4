/*
 * Returns the outgoing order for a barcode by reading the local database first, and calls the
 * repository's network request only when no stored record matches. After the request saves the
 * order, the same DAO lookup runs again, so both paths map a stored record through ordersMapper.
 */
package com.zendaren.qapp.pickingprod.model

import android.content.Context

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder

import java.util.concurrent.CancellationException

internal class GetOutgoingOrderAction(
        private val context: Context,
        private val barcode: String,
        private val repository: OutgoingOrdersRepository) {

    suspend operator fun invoke(): Result<OutgoingOrder> {

        val db = AppDatabase.getDatabase(context)

        val existing = db.orderAndStateDaoP().getBy(barcode)

        if (existing != null) {

            val pFullOrder = repository.ordersMapper.toParcelable(existing)

            return Result.success(pFullOrder)
        }

        return try {

            // If any saved configuration value is missing, `!!` throws here and the catch turns it
            // into a failed Result instead of a crash.
            val companyId = repository.configurationModel.getSavedCompanyId(context)!!
            val siteId = repository.configurationModel.getSavedSiteId(context)!!
            val terminalId = repository.configurationModel.getSavedTerminalId(context)!!

            repository.requestAndSaveOrder(context, companyId, siteId, terminalId, barcode)

            //Should be always present
            val justSaved = db.orderAndStateDaoP().getBy(barcode)!!
            val pFullOrder = repository.ordersMapper.toParcelable(justSaved)

            Result.success(pFullOrder)

        } catch (exception: Exception) {

            // Cancellation is rethrown so coroutine cancellation still propagates rather than
            // becoming a failure value.
            if (exception is CancellationException) {
                throw exception
            }

            Result.failure(exception)
        }
    }
}
