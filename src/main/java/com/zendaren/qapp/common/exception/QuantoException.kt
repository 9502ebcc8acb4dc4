/*
 * A fixed set of app errors, each a singleton that passes a string resource id for its user
 * message to MVVMStringResException. Because the class is sealed, a when over these errors can be
 * exhaustive, and the errors that share generic_error stay distinguishable by type.
 */
package com.zendaren.qapp.common.exception

import com.zendaren.mvvm_android_kt.exception.MVVMStringResException
import com.zendaren.qapp.R

sealed class QuantoException(resId: Int) : MVVMStringResException(resId)  {

    /**
     * Each of these is a shared object, so its stack trace is the one captured when it was first
     * created, not at each throw.
     */
    object GenericException : QuantoException(R.string.generic_error)

    object SessionExpiredException : QuantoException(R.string.session_expired)

    object PickingOrderNotCompleteException : QuantoException(R.string.order_not_completed)

    object InventoryNotCompleteException : QuantoException(R.string.inventory_not_completed)

    object SendUnexpectedValuesConfirmationException : QuantoException(R.string.confirmation_required)

    object CloseOrderException : QuantoException(R.string.generic_error)

    object DocumentNotCompleteException : QuantoException(R.string.document_not_completed)

    object CloseDdtException : QuantoException(R.string.generic_error)

    object DeleteDatabaseTerminalChangeException : QuantoException(R.string.delete_database_terminal_change)

    object MovingNoWithdrawalsForArticleException : QuantoException(R.string.moving_no_withdrawals_exception)

    object MovingNoResultsForArticleAndLocationException : QuantoException(R.string.moving_no_results_for_location)
}
