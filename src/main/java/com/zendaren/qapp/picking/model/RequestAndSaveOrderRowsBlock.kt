/*
 * Loads an order's rows from the network only when the database holds none for that order id,
 * stamps each fetched row with the order id, and inserts them together.
 */
package com.zendaren.qapp.picking.model

import android.content.Context

import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.database.AppDatabase

suspend fun OutgoingOrdersRepository.requestAndSaveOrderRowsBlock(
    context: Context,
    orderId: Long,
    companyId: String,
    siteId: String,
    terminalId: String,
    barcode: String,
) {
    val db = AppDatabase.getDatabase(context)
    val rowsCountInDb = db.outgoingOrderRowsDao().countRowsFor(orderId)

    RLog.i("count $rowsCountInDb")
    if (rowsCountInDb == 0) {
        val result = getOutgoingOrderRowsApiClient(context)
            .with(context, companyId, siteId, terminalId, barcode)
            .getAll()
        // When networkEntities is null nothing is inserted, so a later call again counts zero rows
        // and repeats the request.
        result.networkEntities?.let { networkRows ->
            val databaseRows = networkRows.map {
                orderRowsMapper.toDatabase(it).also { dbRow ->
                    dbRow.orderId = orderId
                }
            }
            db.outgoingOrderRowsDao().insert(*databaseRows.toTypedArray())
        }
    }
}
