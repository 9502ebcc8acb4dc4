/*
 * Downloads outgoing orders for one company, site and terminal on Dispatchers.IO and stores them
 * in the local database. If the response has no entities, it returns null before touching the
 * database. Otherwise removeOldOrders gets the new list before the mapped rows are inserted, and
 * the network list is returned to the caller.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OutgoingOrdersRepository.requestAndSaveOrders(companyId: String, siteId: String, terminalId: String, context: Context): List<NetworkOutgoingOrder>? = withContext(Dispatchers.IO) {
    Log.d("WND1210", "requestAndSaveOrders: Avvio scarico dati")
    Log.d("WND1210", "companyId: "+companyId)
    Log.d("WND1210", "siteId: "+siteId)
    Log.d("WND1210", "terminalId: "+terminalId)

    val result = getOutgoingOrdersApiClient(context)
        .with(companyId, siteId, terminalId)
        .getAll()
        .networkEntities
        ?: return@withContext null

    val dao = AppDatabase.getDatabase(context).outgoingOrdersODao()
    removeOldOrders(result, dao)


    Log.d("WND1210", "RESULT TESTARIGHE 2" + result )

    // Each network order is mapped to its database form, and all of them are passed in one vararg
    // insert call.
    dao.insert(*result.map{ordersMapper.toDatabase(it)}.toTypedArray())



    result
}
