/*
 * Fetches an order's rows from the network and stores them locally, but only when the database
 * holds no rows for that order id. Each fetched row is mapped to a database entity and tagged with
 * the order id, and then all rows are inserted in one batch call.
 */
package com.zendaren.qapp.pickingprod.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase

internal class RequestAndSaveOrderRowsAction(
        private val context: Context,
        private val orderId: Long,
        private val repository: OutgoingOrdersRepository,
        private val companyId: String,
        private val siteId: String,
        private val terminalId: String,
        private val barcode: String
) {

    suspend operator fun invoke() {

        val db = AppDatabase.getDatabase(context)

        val count = db.outgoingOrderRowsPDao().countRowsFor(orderId)
        Log.d("WND", "count " + count)
        // A nonzero count means rows are already stored, so no request is made and saved rows are
        // not duplicated.
        if (count != 0) return

        //Go fetch them
        val apiClient = repository.getOutgoingOrderRowsApiClient(context).with(
            context,
            companyId,
            siteId,
            terminalId,
            barcode
        )

        val result = apiClient.getAll()
        Log.d("WND", "RESULT TESTARIGHE 2aabb" + result.networkEntities)

        val networkEntities = result.networkEntities

        // A null entity list from the client ends the call with nothing saved.
        if (networkEntities == null) return;

        Log.d("WND", "RESULT TESTARIGHE 2aaa" + networkEntities)

        //Save them
        val arrList = networkEntities.map {
            val x = repository.orderRowsMapper.toDatabase(it)
            // The mapped entity is given the local order id so the count query above finds these
            // rows on later calls.
            x.orderId = orderId
            x
        }

        db.outgoingOrderRowsPDao()
            .insert(*arrList.toTypedArray())
    }
}
