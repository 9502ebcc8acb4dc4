/*
 * Fetches the rows of an unloading document from the server, stores them in the local database,
 * and serves them back to the caller, filtered by the ricerca, codArt and lotto fields. The caller
 * must set those fields before reading. Both read methods first request the rows through the
 * authorised API client and insert them locally. save writes edits made on the terminal after
 * recomputing each row's quantity state. completeDocument sends every local row of the document
 * back and deletes those rows only once the server reports success.
 */
package com.zendaren.qapp.unloading.model

import android.content.Context
import android.util.Log

import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.BaseModel
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.DocumentRow
import com.zendaren.qapp.unloading.entity.NetworkDocumentRow
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and saves unloading document rows, keeping a local database in step with the server;
 * ricerca, codArt and lotto are set by the caller to narrow the rows read.
 */
class DocumentsRepository : BaseModel() {
    private val documentRowsMapper = DocumentRowsMapper()
    var ricerca: String = ""
    var lotto: String = ""
    var codArt: String = ""

    /**
     * Supplies the saved company, site and terminal ids; every use applies `!!`, so a missing
     * saved id throws.
     */
    private val configurationModel = ConfigurationModel()

    private suspend fun getDocumentRowsApiClient(context: Context): UnloadingDocumentRowsApiClient {
        return authorizationApiClient(context, UnloadingDocumentRowsApiClient::class.java)
    }

    /**
     * Returns the flow at once while the server fetch runs in the given scope. Rows the fetch
     * inserts reach the caller as a later emission of the flow.
     */
    fun getAllDocumentRows(context: Context, reason: ReasonForOrder, supplier: Supplier, document: Document,coroutineScope: CoroutineScope): Flow<List<DocumentRow>> {
        val database = AppDatabase.getDatabase(context)
        val dao = database.documentRowsDao()
        val companyDbId = configurationModel.getSavedCompanyId(context)!!
        val siteDbId = configurationModel.getSavedSiteId(context)!!

        coroutineScope.launch {
            requestAndSaveOrderRows(context, companyDbId, siteDbId, reason, supplier, document)
        }

        // An empty ricerca reads every row of the document; otherwise each change of the rows
        // re-reads them as getAllDocumentRowsRes does, by ricerca, codArt and lotto within the
        // document.
        return if (ricerca == "") {
            dao.getFlow(document.identifier).map { databaseRows ->
                databaseRows.map { documentRowsMapper.toParcelable(it) }
            }
        } else {
            // The value emitted by getFlowByScan is discarded and only signals a change. Each
            // emission runs getByScan with all three filters and then keeps only this document's
            // rows in memory.
            dao.getFlowByScan(ricerca).map { _ ->
                dao.getByScan(ricerca, codArt, lotto).filter { it.documentIdentifier == document.identifier }
                    .map { documentRowsMapper.toParcelable(it) }
            }
        }
    }
    /**
     * Unlike getAllDocumentRows, this waits for the fetch before reading once. Any failure,
     * including a missing saved id, becomes Result.failure.
     */
    suspend fun getAllDocumentRowsRes(context: Context, reason: ReasonForOrder, supplier: Supplier, document: Document): Result<List<DocumentRow>> {
        return try {
            val database = AppDatabase.getDatabase(context)
            val dao = database.documentRowsDao()
            val companyDbId = configurationModel.getSavedCompanyId(context)!!
            val siteDbId = configurationModel.getSavedSiteId(context)!!

            requestAndSaveOrderRows(context, companyDbId, siteDbId, reason, supplier, document)
            Log.d("WND", "Ricerca: $ricerca")
            Log.d("WND", "Lotto: $lotto")
            Log.d("WND", "document.identifier: ${document.identifier}")
            val databaseRows = if (ricerca == "") {
                dao.getAll(document.identifier)
            } else {
                //al posto del solo Ricerca viene eseguita la query getByScan con Ricerca, CodArt e Lotto
                dao.getByScan(ricerca, codArt, lotto).filter { it.documentIdentifier == document.identifier }
            }
            Result.success(databaseRows.map { documentRowsMapper.toParcelable(it) })
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting it as an
            // ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Runs on the IO dispatcher. When the response has no entities, nothing is inserted and null
     * is returned.
     */
    private suspend fun requestAndSaveOrderRows(context: Context, companyDbId: String, siteDbId: String, reasonForOrder: ReasonForOrder, supplier: Supplier, document: Document): List<NetworkDocumentRow>? {
        return withContext(Dispatchers.IO) {

            val database = AppDatabase.getDatabase(context)
            val response = getDocumentRowsApiClient(context).with(companyDbId, siteDbId, reasonForOrder, supplier, document).getAll()
            val networkRows = response.networkEntities

            networkRows?.let {
                val dao = database.documentRowsDao()
                dao.insert(*networkRows.map { documentRowsMapper.toDatabase(it) }.toTypedArray())
            }

            networkRows
        }
    }

    /**
     * Validates the local rows, sends them with the saved terminal id, and clears them locally on
     * success.
     */
    suspend fun completeDocument(context: Context, document: Document, reason: ReasonForOrder, confirmed: Boolean): Result<String> {
        return withContext(Dispatchers.IO) {
            val database = AppDatabase.getDatabase(context)
            val dao = database.documentRowsDao()
            val rows = dao.getAll(document.identifier)

            rows.minOfOrNull { it.state.rawValue }
            // `all` is true on an empty list, so a document with no local rows passes the check
            // and an empty list is sent.
            val allRowsCorrectOrForced = rows.all { it.state == QuantityState.Correct || it.state == QuantityState.ForcedClosed }
            // If a row is Insufficient and confirmed is false, the method returns the confirmation
            // exception without any network call. Passing confirmed = true skips this check.
            if (!confirmed && !allRowsCorrectOrForced) {
                return@withContext Result.failure(QuantoException.SendUnexpectedValuesConfirmationException)
            }

            val networkRows = rows.map { documentRowsMapper.toNetwork(it) }
            val companyDbId = configurationModel.getSavedCompanyId(context)!!
            val siteDbId = configurationModel.getSavedSiteId(context)!!
            val terminalId = configurationModel.getSavedTerminalId(context)!!
            val response = getDocumentRowsApiClient(context).with(companyDbId, siteDbId, terminalId, reason).put(networkRows)

            if(response.success) {
                // A delete count that differs from the number of rows sent is reported as
                // GenericException, even though the server has already accepted the rows.
                val rowsCount = dao.delete(*rows.toTypedArray())
                if (rowsCount == rows.count()) {
                    Result.success(context.getString(R.string.unloading_completed))
                } else {
                    Result.failure(QuantoException.GenericException)
                }
            } else {
                // On a server error the local rows are kept, so the same rows can be sent again.
                Result.failure(response.error.exceptionFrom())
            }
        }
    }

    /**
     * State and isClosed are recomputed from the quantities before every write. isClosed is true
     * only for ForcedClosed.
     */
    suspend fun save(context: Context, row: DocumentRow) {
        val state = calculateState(row)
        row.state = state
        row.isClosed = state.rawValue == QuantityState.ForcedClosed.rawValue
        val database = AppDatabase.getDatabase(context)

        // A dbId of 0 marks a row not yet stored, so it is inserted instead of updated.
        if (row.dbId == 0L) {
            database.documentRowsDao().insert(documentRowsMapper.toDatabase(row))
        } else {
            database.documentRowsDao().update(documentRowsMapper.toDatabase(row))
        }
    }

    private fun calculateState(documentRow: DocumentRow): QuantityState {
        // ForcedClosed is kept as it is, whatever quantity has been read.
        return if (documentRow.state == QuantityState.ForcedClosed) {
            QuantityState.ForcedClosed
        } else {
            when {
                // Example with a residual quantity of 10: a read of 12 gives Excessive, 10 gives
                // Correct, 4 gives Insufficient, and 0 gives NotWorkedOn. A null read quantity
                // throws.
                documentRow.quantityReadFromTerminal!! > documentRow.residualQuantity -> QuantityState.Excessive
                // compareTo ignores BigDecimal scale, so a read of 10.00 still matches a residual
                // of 10.
                documentRow.quantityReadFromTerminal!!.compareTo(documentRow.residualQuantity) == 0 -> QuantityState.Correct
                documentRow.quantityReadFromTerminal!! > BigDecimal(0) -> QuantityState.Insufficient
                else -> QuantityState.NotWorkedOn
            }
        }

    }
}
