/*
 * Models the confirmation prompts the app can raise, each as a subtype that carries the string
 * resource to show and, for data subtypes, the scanned values, document or candidate movements
 * needed to act on the user's answer.
 */
package com.zendaren.qapp.pickingord.model

import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.MovementRowAndQuantities
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.moving.entity.NetworkMovementRow

/**
 * message holds an R.string resource id rather than text, so it must be resolved through a Context
 * before display.
 */
sealed class ConfirmationRequest(val message:Int) {

    object UnexpectedValuesConfirmation:ConfirmationRequest(R.string.confirmation_required)
    data class PickingRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode):ConfirmationRequest(R.string.rowCreation)
    data class InventoryRowCreation(val scannedLocation: String?, val scannedBarcode: Barcode):ConfirmationRequest(R.string.inventoryRowCreation)
    object PickingForceAllConfirmation:ConfirmationRequest(R.string.force_all_closed_ver)

    data class DdtForceCloseConfirmation(val ddt:Ddt):ConfirmationRequest(R.string.ddt_send_anyway)
    data class MovingScanChoiceNetworkConfirmation(val movements: List<NetworkMovementRow>, val withDrawal: Boolean):ConfirmationRequest(R.string.moving_scan_multiple_choice)
    /**
     * Shares its message with the network variant; the two differ in their source of candidate
     * movements, and only this one keeps the scanned location.
     */
    data class MovingScanChoiceDatabaseConfirmation(val movements: List<MovementRowAndQuantities>, val scannedLocation: String?, val withDrawal: Boolean):ConfirmationRequest(R.string.moving_scan_multiple_choice)
}
