/*
 * Sends a chosen subset of an outgoing order's rows to the server and then removes them from the
 * local database. Row selection and validation run first, then the completeness check (skipped
 * when forced), then row preparation using a stored collo value. The rows are sent with a PUT
 * through an API client bound to the saved company, site and terminal IDs. On success the sent
 * rows are deleted, along with the order once no rows remain. Validation and server errors come
 * back as Result.failure rather than being thrown.
 */
package com.zendaren.qapp.pickingord.model

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.R
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.exception.QuantoStringException
import com.zendaren.qapp.common.model.exceptionFrom
import com.zendaren.qapp.pickingord.entity.NetworkOutgoingOrderRow
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.entity.QuantityState

suspend fun OutgoingOrdersRepository.submitCompleteOrder(
    context: Context,
    parentRowId: Int?,
    forceAllConfirmed: Boolean,
    outgoingOrder: OutgoingOrder
): Result<String> {
    val outgoingOrderID = outgoingOrder.dbId
    val db = AppDatabase.getDatabase(context)
    val oIRDao = db.outgoingOrderRowsODao()
    val rowsSelection = try {
        // A null or non-positive parentRowId, such as 0, throws here and becomes the
        // production_submission_invalid failure below. Any IllegalArgumentException raised by
        // selectRows ends up there too.
        require(parentRowId != null && parentRowId > 0) { "missing_parent_selection" }
        // Both row lists are read inside one transaction, so the selection is built from a single
        // consistent database state.
        db.withTransaction {
            val rows = oIRDao.getAll(outgoingOrderID)
            ProductionSubmission.selectRows(
                outgoingOrderID,
                parentRowId,
                rows,
                oIRDao.getAllToSend(outgoingOrderID, parentRowId)
            )
        }
    } catch (error: IllegalArgumentException) {
        Log.w("QAppProduction", "submission blocked: ${error.message}")
        return Result.failure(QuantoStringException(context.getString(R.string.production_submission_invalid)))
    }

    // The check comes after validation, so an invalid selection is reported before an incomplete
    // order is. Every selected row must be at least Insufficient unless forced.
    if (!forceAllConfirmed && rowsSelection.any { it.state.rawValue < QuantityState.Insufficient.rawValue }) {
        return Result.failure(QuantoException.PickingOrderNotCompleteException)
    }

    // The collo value comes from this private preferences file, with an empty string used when it
    // is absent. The same file is wiped after the last row of the order has been sent.
    val preferences = context.getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
    val preparedRows = try {
        ProductionSubmission.prepareRows(
            rowsSelection,
            orderRowsMapper::toNetwork,
            preferences.getString("Collo", "").orEmpty()
        )
    } catch (error: IllegalArgumentException) {
        Log.w("QAppProduction", "submission blocked: ${error.message}")
        return Result.failure(QuantoStringException(context.getString(R.string.production_submission_invalid)))
    }
    Log.i(
        "QAppProduction",
        "sending order=$outgoingOrderID parent=$parentRowId rows=${preparedRows.size} components=${rowsSelection.count { it.rowNumberSub > 0 }}"
    )

    // The !! assertions throw a NullPointerException if any ID was never saved. That exception
    // escapes this function instead of becoming a Result.failure.
    val companyID = configurationModel.getSavedCompanyId(context)!!
    val siteID = configurationModel.getSavedSiteId(context)!!
    val terminalID = configurationModel.getSavedTerminalId(context)!!

    val outgoingOrderRowsApiClientWithSN: NetworkApiClient<NetworkOutgoingOrderRow, QuantoApiError> =
        getOutgoingOrderRowsApiClient(context).with(context, companyID, siteID, terminalID, "")
    val response =
        outgoingOrderRowsApiClientWithSN.put(
            preparedRows
        )

    // On failure nothing local has been deleted yet, so the same selection can be submitted again.
    if (!response.success) {
        Log.w("QAppProduction", "submission failed order=$outgoingOrderID HTTP=${response.error?.status}")
        return Result.failure(exceptionFrom(response.error))
    }

    // Drop the sent rows and, once nothing is left, the order itself.
    val remainingLocalRows = db.withTransaction {
        // Rows are deleted by the IDs of rowsSelection, the local entities, not by the prepared
        // network rows.
        oIRDao.deleteSubmittedRows(outgoingOrderID, rowsSelection.map { it.id })
        // Counted through the suspending query: a blocking DAO call inside withTransaction throws.
        val remaining = oIRDao.getAll(outgoingOrderID).size
        if (remaining == 0) {
            db.outgoingOrdersODao().delete(outgoingOrderID)
        }
        remaining
    }

    // clear() removes every key in the file, not only Collo, and apply() writes it asynchronously.
    if (remainingLocalRows == 0) {
        preferences.edit().clear().apply()
    }
    Log.i(
        "QAppProduction",
        "submission succeeded order=$outgoingOrderID parent=$parentRowId remaining=$remainingLocalRows"
    )

    return Result.success(
        context.getString(R.string.order_completed)
    )
}
