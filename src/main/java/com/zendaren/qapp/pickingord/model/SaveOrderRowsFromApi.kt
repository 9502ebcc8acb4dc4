/*
 * Downloads and stores an order's rows only when the database has none for that order, so repeated
 * calls do not insert duplicate rows. Fetched entities are mapped to database rows, linked to the
 * order id and inserted in a single call.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.database.AppDatabase

internal suspend fun OutgoingOrdersRepository.saveOrderRowsFromApi(
        context: Context,
        orderId: Long,
        companyId: String,
        siteId: String,
        terminalId: String,
        barcode: String
) {
    val database = AppDatabase.getDatabase(context)
    val countColli = database.outgoingOrderRowsODao().countRowsFor(orderId)

    RLog.i("count "+countColli)
    if(countColli == 0) {
        val orderRowsApiClient = getOutgoingOrderRowsApiClient(context)
            .with(context, companyId, siteId, terminalId, barcode)
        val result = orderRowsApiClient.getAll()
        Log.d("WND", "RESULT TESTARIGHE 2aabb" + result.networkEntities)
        // A null entity list skips the insert, and an empty one inserts nothing.
        result.networkEntities?.run {
            database.outgoingOrderRowsODao().insert(*map {
                orderRowsMapper.toDatabase(it).apply { this.orderId = orderId
                    // Every row gets the first entity's package number plus one
                    var collo =this@run.get(0).packageNumber
                    // Example: if the first entity's package number is "4", every inserted row
                    // gets "5". A null, "0" or empty value leaves the mapped number as it was.
                    if( collo!=null && collo!="0" && collo!="")
                        this.packageNumber=(collo.toInt()+1).toString()
                }

            }.toTypedArray())
        }
    }

}
