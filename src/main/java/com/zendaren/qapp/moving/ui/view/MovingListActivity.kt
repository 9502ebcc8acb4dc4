/*
 * Shows a list of movement rows with a scan button and turns requests from MovingListViewModel
 * into dialogs, sending the user's answers back to the view model or to the base ScanActivity.
 * LiveData from the view model fills the adapter, drives the choice dialogs and shows the success
 * alerts. Row clicks go back to the view model through getRowClicks. The saved TrovateLocations
 * flag decides both how choices are labelled and where a confirmed choice goes. Row click values
 * in Cliccatoriga and CliccatorigaEdit start a chain of prompts: delete (showAlert), then edit
 * (showAlert2), then MostraInput opens the manual code insertion screen.
 */
package com.zendaren.qapp.moving.ui.view

import android.app.AlertDialog
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.fromDpToPx
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityMovingListBinding
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.moving.ui.adapter.MovingListAdapter
import com.zendaren.qapp.moving.ui.viewmodel.MovingListViewModel
import com.zendaren.qapp.picking.model.ConfirmationRequest

import java.math.RoundingMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class MovingListActivity: ScanActivity<MovingListViewModel, ActivityMovingListBinding>() {

    override val viewModelClass = MovingListViewModel::class.java
    override val layout = R.layout.activity_moving_list

    /**
     * Index of the selected row in the open choice dialog. It is reset to 0 when each dialog is
     * built and after either button, so Proceed reads the row last tapped, or row 0 if none was
     * tapped.
     */
    var checkedItem = 0

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)

        // Inflating after super adds the moving menu to whatever the base class put there, and
        // returning true makes the menu show.
        menuInflater.inflate(R.menu.moving_list_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the dismiss action is handled here: dismissMovingPressed runs only if the user
        // confirms the alert, and every other id goes to the base class.
        return if (item.itemId == R.id.action_dismiss_moving) {
            showAlert(R.string.warning_alert_title, getString(R.string.confirm_dismiss_moving), getString(R.string.alert_dismiss), null) {
                viewModel.dismissMovingPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun bind(binding: ActivityMovingListBinding, viewModel: MovingListViewModel) {
        super.bind(binding, viewModel)
        Log.d("WND", "Prova")
        // The flag is read once here and read again for each confirmation event, so the branch
        // taken follows the latest saved value, for example after showChoiceAlert has saved a new
        // one.
        var TrovateLocations = ConfigurationModel().getSavedTrovateLocations(applicationContext)
        Log.d("WND", "Trovate Locations: " + TrovateLocations)



        // Adding the subscription to disposeBag ties its lifetime to that bag.
        binding.scanButton.clicks().subscribe { requestScanner() }.disposedBy(disposeBag)

        val adapter = MovingListAdapter {
            // setValue on the main thread, postValue otherwise
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                viewModel.getRowClicks().value = it
            } else {
                viewModel.getRowClicks().postValue(it)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

        // Each list the view model emits replaces the adapter's content.
        viewModel.movementRows.observe(this) {
            adapter.submitList(it)
        }

        setToolbar(binding.toolbar, true, R.string.moving)
        viewModel.confirmationRequests.observe(this) { event ->
            val confirmationRequest = event.contentIfNotHandled
               TrovateLocations = ConfigurationModel().getSavedTrovateLocations(applicationContext)
            Log.d("WND", "confirmationRequests -> " + confirmationRequest)
            Log.d("WND", "Focus -> MovingListActivity -> bind -> TrovateLocations -> " + TrovateLocations)
            RLog.i("confirmation request received")
                // In this mode the labels carry location, lot and quantity, and the answer goes to
                // confirmedLoc. Because showChoiceAlert reads the same flag, its Proceed button
                // saves the label instead of calling completion, so confirmedLoc is reached only
                // through cancel, with null.
                if (TrovateLocations == "1") {
                    when (confirmationRequest) {
                        is ConfirmationRequest.MovingScanChoiceNetworkConfirmation -> {
                            Log.d("WND", "WND " + confirmationRequest.movements)
                            // setScale(3, HALF_EVEN) always shows three decimals: 2.5 becomes
                            // 2.500, 1.23456 becomes 1.235, and the tie 1.2345 becomes 1.234.
                            showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, confirmationRequest.movements.map { "${it.locationCode} - ${it.lotId} (${it.availableQuantity.setScale(3, RoundingMode.HALF_EVEN)})" }) {
                                viewModel.confirmedLoc(confirmationRequest, it)
                            }
                        }
                        is ConfirmationRequest.MovingScanChoiceDatabaseConfirmation -> {
                            RLog.i(confirmationRequest.movements.toString())
                            // The quantity is shown without trailing zeros, keeping any
                            // fraction.
                            showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, confirmationRequest.movements.map { "${it.movementRow.locationCode} - ${it.movementRow.lotId} (${it.movementRow.availableQuantity.stripTrailingZeros().toPlainString()})" }) {
                                viewModel.confirmedLoc(confirmationRequest, it)
                            }
                        }
                        else -> {}
                    }
                }
                else
                {
                    // In any other mode the labels are lot ids only. If a saved loc id equals one
                    // of them, that movement is confirmed at once with no dialog. For example,
                    // lots [A1, B2] with saved B2 give index 1, and confirmed receives
                    // movements[1].
                    when (confirmationRequest) {
                        is ConfirmationRequest.MovingScanChoiceNetworkConfirmation -> {
                            val TrovateLocId = ConfigurationModel().getSavedTrovateLocId(applicationContext)
                            // With no saved id, or an empty one, the user is always asked.
                            if (TrovateLocId == null || TrovateLocId == ""){
                                RLog.i(confirmationRequest.movements.toString())
                                showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, confirmationRequest.movements.map { it.lotId }) {
                                    viewModel.confirmed(confirmationRequest, it)
                                }
                            }
                            else{
                                var title = confirmationRequest.movements.map { it.lotId }
                                // The first equal lot wins. A result of -1 (no match) falls back
                                // to the dialog below.
                                var index: Int = getItemImpl(title, TrovateLocId)
                                if (index >= 0) {
                                    viewModel.confirmed(confirmationRequest, confirmationRequest.movements.get(index))
                                } else {
                                    showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, title) {
                                        viewModel.confirmed(confirmationRequest, it)
                                    }
                                }
                            }
                        }
                        is ConfirmationRequest.MovingScanChoiceDatabaseConfirmation -> {
                            // Same logic as the network case, except that the lot id comes from
                            // each movementRow.
                            val TrovateLocId = ConfigurationModel().getSavedTrovateLocId(applicationContext)
                            if (TrovateLocId == null || TrovateLocId == ""){
                                RLog.i(confirmationRequest.movements.toString())
                                showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, confirmationRequest.movements.map { it.movementRow.lotId }) {
                                    viewModel.confirmed(confirmationRequest, it)
                                }
                            }
                            else{
                                var title = confirmationRequest.movements.map { it.movementRow.lotId }
                                var index: Int = getItemImpl(title, TrovateLocId)
                                if (index >= 0) {
                                    viewModel.confirmed(confirmationRequest, confirmationRequest.movements.get(index))
                                } else {
                                    showChoiceAlert(confirmationRequest.message, confirmationRequest.movements, title) {
                                        viewModel.confirmed(confirmationRequest, it)
                                    }
                                }
                            }

                        }
                        else -> {}
                    }
                }
        }

        // After the success alert is closed, successConfirmed is called.
        viewModel.movementCompleted.observe(this) { event ->
            event.contentIfNotHandled?.let {
                showAlert(R.string.success_title, it) {
                    viewModel.successConfirmed()
                }
            }
        }

        // Osserva il cambiamento del valore nel ViewModel
        viewModel.Cliccatoriga.observe(this, Observer { something ->
            // Viene eseguito quando il valore cambia

            Log.d("WND", "AAA"+viewModel.Cliccatoriga.value)
            // An empty value shows nothing. Any other value, including null (whose toString is
            // "null"), opens the delete prompt and passes the value as completion.
            if(viewModel.Cliccatoriga.value.toString() == "") {

            } else {
                // The first argument is a String, so this call goes to this class's own showAlert,
                // whose OK button calls RimuoviMovimento. The resource-id calls elsewhere take the
                // library version.
                showAlert(
                    "Elimina",
                    "Vuoi eliminare questo deposito?",
                    "NO",
                      null, viewModel.Cliccatoriga.value.toString()

                )
            }

        })

        // Osserva il cambiamento del valore nel ViewModel
        viewModel.CliccatorigaEdit.observe(this, Observer { something ->
            // Viene eseguito quando il valore cambia

            Log.d("WND", "AAA"+viewModel.CliccatorigaEdit.value)
            if(viewModel.CliccatorigaEdit.value.toString() == "") {

            } else {
                // The title ModificaPrel is what makes showAlert2 ask RimuoviMovimentoUpd for
                // "Prelievo".
                showAlert2(
                    "ModificaPrel",
                    "Vuoi modificare questo prelievo?",
                    "NO",
                    null, viewModel.CliccatorigaEdit.value.toString()

                )
            }

        })

    }

    /**
     * Clears the saved TrovateLocations value and then the saved TrovateLocId, each through a new
     * ConfigurationModel.
     */
    suspend fun RimuoviLoc() {
        ConfigurationModel().RimuoviTrovateLocations(applicationContext)
        Log.d("WND", "RimuoviLocId 2")
        ConfigurationModel().RimuoviTrovateLocId(applicationContext)
    }

        //Funzione che ritorna l'indice di un elemento in una lista
        fun <T> getItemImpl(list: List<T>, item: T?): Int {
            list.forEachIndexed { i, value ->
                Log.d("WND", "getItemImpl -> " + i + " - " + value)
                if(value == item)
                    return i
            }
            return -1
        }

        /**
         * Shows a single-choice dialog. titles and list must line up index for index, because the
         * index picked among titles is used to read list.
         */
        fun <T> showChoiceAlert(message: Int, list: List<T>, titles: List<String>, completion: (T?) -> Unit) {
            var builder = AlertDialog.Builder(this);
            var titleTxt = TextView(this)
            titleTxt.setTextAppearance(this, R.style.title);
            val padding = 16.fromDpToPx(this)
            titleTxt.setPadding(padding, padding, padding, padding)
            titleTxt.setText(message)
            builder.setCustomTitle(titleTxt)
            // Resetting here stops a previous dialog's choice from carrying over, and 0 matches
            // the row that is preselected.
            checkedItem = 0
            builder.setSingleChoiceItems(titles.toTypedArray(),checkedItem) { _ , i ->
                checkedItem = i
            }
            // The flag is read when the dialog is built, not when a button is pressed.
            var TrovateLocations = ConfigurationModel().getSavedTrovateLocations(applicationContext)
            Log.d("WND", "Focus -> MovingListActivity -> showChoiceAlert -> TrovateLocations -> " + TrovateLocations)
            builder.setPositiveButton(R.string.proceed) { dialog, which ->
                dialog.dismiss()
                // Preselecting row 0 means Proceed always reads some index, even if the user never
                // taps a row.
                var itemClicked = list[checkedItem]

                // With the flag at "1", the chosen label is saved and then handed to the base
                // InserisciManuale, and completion is not called. runBlocking holds the click
                // handler until the save returns, so InserisciManuale runs after it.
                if(TrovateLocations == "1") {
                    runBlocking {
                        ConfigurationModel().saveTrovateLocations(this@MovingListActivity.applicationContext, titles[checkedItem].toString())

                    }
                    super.InserisciManuale(titles[checkedItem].toString())
                }
                else
                {
                    completion(itemClicked)
                    Log.d("WND", itemClicked.toString())
                }
                checkedItem = 0
            }
            // Cancel reports null so the caller can handle the case where nothing was chosen.
            builder.setNegativeButton(R.string.alert_dismiss) { dialog, which ->
                dialog.dismiss()
                completion(null)
                checkedItem = 0
            }
            val dialog: AlertDialog = builder.create()

            dialog.show()
        }

    /**
     * Shows the message with an OK button and, when a title is given, a negative button that only
     * closes the dialog. Back or a tap outside also closes it.
     */
    fun showSimpleAlert(
        title: String,
        message: String,
        cancelButtonTitle: String? = null,
        cancelCallback: (() -> Unit)? = null ,
        completion: String
    ) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(true)

        if (cancelButtonTitle != null) {
            dialog.setNegativeButton(cancelButtonTitle) { dialog, _ -> dialog.dismiss() }
        }

        dialog
            .setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
            }
            .create().apply {
                setCanceledOnTouchOutside(true)
                show()
            }
    }

    /**
     * Delete prompt that can't be closed by back or by tapping outside. OK calls RimuoviMovimento.
     */
    fun showAlert(
        title: String,
        message: String,
        cancelButtonTitle: String? = null,
        cancelCallback: (() -> Unit)? = null ,
        completion: String
    ) {
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)

        if (cancelButtonTitle != null) {
            // Saying no to the delete runs cancelCallback and then asks the edit question with
            // title Modifica and the current Cliccatoriga value, so the flow moves on to
            // showAlert2.
            dialog.setNegativeButton(cancelButtonTitle) { dialog, _ ->
                dialog.dismiss()
                cancelCallback?.invoke()
                    showAlert2("Modifica",
                    "Vuoi modificare questo deposito?",
                    "NO",
                    null, viewModel.Cliccatoriga.value.toString()
                    )
                }
        }

        dialog
            .setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
                viewModel.RimuoviMovimento()
            }
            .create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    // Dialog modifica
    fun showAlert2(
        title: String,
        message: String,
        cancelButtonTitle: String? = null,
        cancelCallback: (() -> Unit)? = null ,
        completion: String
    ) {
        // Edit prompt. OK maps the title to the argument for RimuoviMovimentoUpd and then hands
        // its result to MostraInput. The negative button only closes the dialog and runs
        // cancelCallback.
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)

        if (cancelButtonTitle != null) {
            dialog.setNegativeButton(cancelButtonTitle) { dialog, _ ->
                dialog.dismiss()
                cancelCallback?.invoke()
            }
        }

        dialog
            .setPositiveButton("OK") { dialog, id ->
                dialog.dismiss()
                // Starts as "", so a title other than the two below passes "" to MostraInput.
                // Because "" is not null, that opens the auto insertion screen with an empty
                // reference.
                var connection: String? = ""
                if (title == "Modifica") {
                    connection = viewModel.RimuoviMovimentoUpd("Deposito")


                } else if (title == "ModificaPrel") {
                    connection = viewModel.RimuoviMovimentoUpd("Prelievo")
                }
                Log.d("WND", "FOCUS AAA -> " + connection)

                // runBlocking keeps the click handler waiting on the main thread through
                // MostraInput's one-second delay before the screen opens.
                runBlocking { MostraInput(connection) }
            }
            .create().apply {
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    suspend fun MostraInput(Ref: String?) {
        // Waits 1000 ms before opening the screen.
        delay(1000)
        // A non-null reference opens the insertion screen prefilled with it. Null opens the plain
        // manual insertion screen.
        if (Ref != null) {
            super.showManualCodeInsertionScreenAuto(Ref)
        }
        else
        {
            super.showManualCodeInsertionScreen()
        }


    }
}
