package com.zendaren.qapp.pickingprod.model

import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.moving.entity.NetworkMovementRow

/**
 * Each case carries the string resource id shown to the user when asking for confirmation; data
 * cases also hold what is needed to resume the action.
 */
sealed class ConfirmationRequest(val message: Int) {
    // Generic confirmation that codebar fields do not match with values provided by user
    object UnexpectedValuesConfirmation : ConfirmationRequest(R.string.confirmation_required)

    // Picking error for scanned product not on order, explaining that row can be manually created
    data class PickingRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode) : ConfirmationRequest(R.string.rowCreation)

    // Inventory error for scanned product not on inventory, explaining that row can be manually created
    data class InventoryRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode) : ConfirmationRequest(R.string.inventoryRowCreation)

    // User wants to force close an order when there are still products to be picked
    object PickingForceAllConfirmation: ConfirmationRequest(R.string.force_all_closed_prod)

    // User wants to force close a delivery when there are still products to be loaded
    data class DdtForceCloseConfirmation(val ddt: Ddt) : ConfirmationRequest(R.string.ddt_send_anyway)

    /**
     * Scan matched several network movement rows, so the user must choose one; withDrawal keeps
     * the direction of the move.
     */
    data class MovingScanChoiceNetworkConfirmation(val movements: List<NetworkMovementRow>, val withDrawal: Boolean) : ConfirmationRequest(R.string.moving_scan_multiple_choice)
    /**
     * Same choice as the network case but over database rows, keeping the scanned location to
     * apply after the choice.
     */
    data class MovingScanChoiceDatabaseConfirmation(val movements: List<MovementRowAndQuantities>, val scannedLocation: String?, val withDrawal: Boolean) : ConfirmationRequest(R.string.moving_scan_multiple_choice)
}
