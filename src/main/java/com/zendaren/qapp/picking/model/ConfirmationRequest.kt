/*
 * Models the confirmation prompts raised by the picking, inventory, DDT and moving flows. Each
 * variant fixes the string resource shown to the user and carries the data needed to act once the
 * user answers. Because the class is sealed, a `when` over it must cover every variant.
 */
package com.zendaren.qapp.picking.model

import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.moving.entity.NetworkMovementRow

/**
 * Sealed class representing a confirmation asked to the user.
 * Each request has a [message] string resource shown with it.
 */
sealed class ConfirmationRequest(val message: Int) {

    object UnexpectedValuesConfirmation: ConfirmationRequest(R.string.confirmation_required)
    /**
     * The scanned location may be null, while the barcode is always present; InventoryRowCreation
     * below carries the same pair for inventory rows.
     */
    data class PickingRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode) :
        ConfirmationRequest(R.string.rowCreation)

    data class InventoryRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode) :
        ConfirmationRequest(R.string.inventoryRowCreation)

    object PickingForceAllConfirmation: ConfirmationRequest(R.string.force_all_closed)

    data class DdtForceCloseConfirmation(val ddt: Ddt): ConfirmationRequest(R.string.ddt_send_anyway)
    /**
     * Both moving-choice variants share one message; this one holds rows received from the
     * network, and the withDrawal flag is carried through unchanged.
     */
    data class MovingScanChoiceNetworkConfirmation(val movements: List<NetworkMovementRow>, val withDrawal: Boolean): ConfirmationRequest(R.string.moving_scan_multiple_choice)
    /**
     * Holds locally stored rows with their quantities, plus the scanned location that the network
     * variant lacks.
     */
    data class MovingScanChoiceDatabaseConfirmation(val movements: List<MovementRowAndQuantities>, val scannedLocation: String?, val withDrawal: Boolean): ConfirmationRequest(R.string.moving_scan_multiple_choice)

}
