package com.zendaren.qapp.loading.model

import android.content.Context
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.loading.entity.DdtRow
import com.zendaren.qapp.loading.entity.LoadingState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the ddts stored on the terminal with their package rows; a ddt is fetched from the server
 * only the first time its barcode is scanned.
 */
class DdtsRepository : BaseModel() {
    private val ddtsMapper = DdtsMapper()
    private val ddtRowsMapper = DdtRowsMapper()
    private val configurationModel = ConfigurationModel()

    private suspend fun getDdtRowsApiClient(context: Context) = authorizationApiClient(context, DdtRowsApiClient::class.java)

    fun getAllDdts(context: Context): Flow<List<Ddt>> {
        val database = AppDatabase.getDatabase(context)

        // Each change to the table emits again, and the whole list is mapped anew every time.
        return database.ddtAndStateDao().getAll().map { list -> list.map { ddtsMapper.toParcelable(it) } }
    }

    /**
     * Runs on the IO dispatcher. Inside the try, every failure except cancellation becomes a
     * failed Result instead of a throw.
     */
    suspend fun getDdt(context: Context, barcode: String): Result<Ddt> = withContext(Dispatchers.IO) {
        val database = AppDatabase.getDatabase(context)

        // A ddt already stored is opened as it is, with the packages loaded so far.
        database.ddtAndStateDao().getBy(barcode)?.let {
            return@withContext Result.success(ddtsMapper.toParcelable(it))
        }

        try {
            // A missing saved id throws here through !!. The catch below turns that into a failed
            // Result.
            val companyId = configurationModel.getSavedCompanyId(context)!!
            val siteId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!

            val result = getDdtRowsApiClient(context).with(companyId, siteId, terminalId, barcode).getAll()
            val networkRows = result.networkEntities

            // One row per package; without rows there is no ddt to store.
            if (networkRows.isNullOrEmpty()) return@withContext Result.failure(exceptionFrom(result.error))

            // The ddt itself is built from the first row only; the other rows just add packages.
            val databaseDdt = ddtsMapper.toDatabase(networkRows.first())
            // The id returned by the insert is what links each package row below to this ddt.
            val ddtId = database.ddtsDao().insert(databaseDdt)

            // Packages are linked to the new ddt and numbered from 1 in the order received.
            database.ddtRowsDao().insert(*networkRows.mapIndexed { index, networkRow ->
                ddtRowsMapper.toDatabase(networkRow).also { row ->
                    row.ddtId = ddtId
                    row.index = index + 1
                }
            }.toTypedArray())

            // Read back through ddtAndStateDao, the same query used for stored ddts, so both paths
            // return the same shape. If the ddt is missing, !! throws and the catch returns a
            // failure.
            Result.success(ddtsMapper.toParcelable(database.ddtAndStateDao().getBy(databaseDdt.barcode)!!))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, rather than being reported as a
            // failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    fun getAllDdtRows(context: Context, ddt: Ddt): Flow<List<DdtRow>> {
        val database = AppDatabase.getDatabase(context)

        return database.ddtRowsDao().getFlow(ddt.dbId).map { rows -> rows.map { ddtRowsMapper.toParcelable(it) } }
    }

    // A scanned package is loaded.
    suspend fun scanned(context: Context, row: DdtRow): Unit = withContext(Dispatchers.IO) {
        // Always sets Correct, so scanning a package a second time leaves it Correct.
        update(context, row.copy(state = LoadingState.Correct))
    }

    // A tap on the state icon flips the package between loaded and not loaded.
    suspend fun toggle(context: Context, row: DdtRow): Unit = withContext(Dispatchers.IO) {
        // Only Correct goes back to NotWorkedOn; every other state becomes Correct.
        val state = if (row.state == LoadingState.Correct) LoadingState.NotWorkedOn else LoadingState.Correct
        update(context, row.copy(state = state))
    }

    private fun update(context: Context, row: DdtRow) {
        AppDatabase.getDatabase(context).ddtRowsDao().update(ddtRowsMapper.toDatabase(row))
    }

    suspend fun completeDdt(context: Context, ddt: Ddt, confirmed: Boolean): Result<String> = withContext(Dispatchers.IO) {
        val database = AppDatabase.getDatabase(context)
        // A ddt with no rows passes the check below, because all() is true on an empty list.
        val rows = database.ddtRowsDao().getAll(ddt.dbId)

        // Without confirmation the ddt is sent only when every package has been loaded.
        if (!confirmed && !rows.all { it.state == LoadingState.Correct }) {
            return@withContext Result.failure(QuantoException.DocumentNotCompleteException)
        }

        val networkRows = rows.map { ddtRowsMapper.toNetwork(it) }

        // Nothing here is caught: a missing saved id or a network exception reaches the caller
        // instead of becoming a failed Result.
        val companyId = configurationModel.getSavedCompanyId(context)!!
        val siteId = configurationModel.getSavedSiteId(context)!!
        val terminalId = configurationModel.getSavedTerminalId(context)!!

        val result = getDdtRowsApiClient(context).with(companyId, siteId, terminalId, ddt.barcode).put(networkRows)

        // The ddt leaves the terminal only once the server has accepted it; its rows go with it.
        if (result.success) {
            database.ddtsDao().delete(ddt.dbId)
            Result.success(context.getString(R.string.order_completed))
        } else {
            Result.failure(QuantoException.CloseDdtException)
        }
    }
}
