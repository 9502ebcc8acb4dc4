/*
 * Runs the picking-rows screen: it wires a scan button, a row list and several LiveData observers
 * of PickingRowViewModel, turning view-model events into alert dialogs. The force-all menu action
 * sets flags and pushes the package number into aggiuntoCollo, whose observer opens a dialog
 * asking for that package's dimensions. Either dialog button saves the dimensions into
 * SharedPreferences and, when completa is set, starts completion in forced or normal mode. A
 * private extension sets LiveData values at once on the main thread and posts them from other
 * threads.
 */
package com.zendaren.qapp.picking.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingRowBinding
import com.zendaren.qapp.picking.ui.adapter.PickingRowAdapter
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowViewModel

// Sets the value directly on the main thread, posts it from any other thread
private fun <T> MutableLiveData<T>.accept(value: T) {
    // On the main thread the value is set synchronously, so a read on the next line sees it; from
    // other threads postValue delivers it later, and an immediate read may still return the old
    // value.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        this.value = value
    } else {
        postValue(value)
    }
}

class PickingRowActivity : ScanActivity<PickingRowViewModel, ActivityPickingRowBinding>() {

    override val viewModelClass: Class<PickingRowViewModel> = PickingRowViewModel::class.java

    override val layout: Int = R.layout.activity_picking_row

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.picking_row_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_force_all -> {
                // forzatutto is set first so that SalvaDimCollo, run later from the dimensions
                // dialog, picks forceAllPressed; packageNumber.value!! throws if the value is
                // null, and a number of 0 or less opens no dialog, so nothing here consumes
                // completa.
                viewModel.forzatutto.accept(true)
                viewModel.aggiuntoCollo.accept(viewModel.packageNumber.value!!)
                viewModel.completa.accept(true)
                Log.e("WND", "Forzatutto: " + viewModel.forzatutto.value.toString());
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    override fun bind(binding: ActivityPickingRowBinding, viewModel: PickingRowViewModel) {
        super.bind(binding, viewModel)

        // Each bind starts in normal mode, so confirmation dialogs take the non-forced path until
        // the menu action is chosen.
        viewModel.forzatutto.accept(false)

        viewModel.isCompleting.observe(this) {
            viewModel.isCompleteEnabled.value = it

        }

        // Set to 0 before the observer below is registered, so the value that observer first
        // receives opens no dimensions dialog.
        viewModel.aggiuntoCollo.value = 0


        binding.scanButton.clicks().subscribe {
            requestScanner()
        }.disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.picking_rows)

        // The adapter gets the view model's enabled flags and forwards each row click to
        // viewModel.pressed.
        val adapter = PickingRowAdapter(
            viewModel.locationEnabled,
            viewModel.lotEnabled,
            { viewModel.pressed(it) }
        )
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.addItemDecoration(
            RecyclerViewItemDecorator(this, R.color.light_gray)
        )

        // A null event or already-handled content shows nothing; otherwise confirming copies the
        // row and dismissing cancels row creation.
        viewModel.rowToCopy.observe(this) { event ->
            event?.let { handledEvent ->
                handledEvent.getContentIfNotHandled()?.let { row ->
                    showAlert(
                        title = R.string.warning_alert_title,
                        message = "Il codice letto ha un lotto non presente\nVuoi creare una nuova riga?",
                        cancelButtonTitle = getString(R.string.alert_dismiss),
                        cancelCallback = { viewModel.cancelRowCreation() },
                        completion = { viewModel.confirmRowCopy(row) }
                    )
                }
            }
        }

        viewModel.filteredOutgoingOrderRows.observe(this) {
            adapter.submitList(it)

            // trovatoProdotto becomes 0 only when secondoScan equals the string "null"; every
            // other case sets 1, so an empty list with secondoScan "ABC" still gives 1.
            if (!viewModel.secondoScan.equals("null") && it.size > 0) {
                viewModel.trovatoProdotto.accept(1)
            } else if (viewModel.secondoScan.equals("null")) {
                viewModel.trovatoProdotto.accept(0)
            } else {
                viewModel.trovatoProdotto.accept(1)
            }
        }



        viewModel.confirmationRequests.observe(this) { event ->
            event.getContentIfNotHandled()?.let { request ->
                if (viewModel.forzatutto.value == false) {

                    // In normal mode a trovatoProdotto that is null or not 1 shows only a warning
                    // whose buttons do nothing, so viewModel.confirmed is not reached.
                    if (viewModel.trovatoProdotto.value == null || viewModel.trovatoProdotto.value != 1) {
                        this.showAlert(
                            title = R.string.warning_alert_title,
                            message = "Articolo/Variante non inseribili",
                            cancelButtonTitle = getString(R.string.alert_dismiss),
                            cancelCallback = {  },
                            completion = {  }
                        )
                    } else {
                        this.showAlert(
                            title = R.string.warning_alert_title,
                            message = getString(request.message),
                            cancelButtonTitle = getString(R.string.alert_dismiss),
                            cancelCallback = { viewModel.cancelRowCreation() },
                            completion = { viewModel.confirmed(request) }
                        )
                    }
                } else {
                    // In forced mode the request message is shown whatever trovatoProdotto holds,
                    // and dismissing does not call cancelRowCreation.
                    this.showAlert(
                        title = R.string.warning_alert_title,
                        message = getString(request.message),
                        cancelButtonTitle = getString(R.string.alert_dismiss),
                        cancelCallback = {  },
                        completion = { viewModel.confirmed(request) }
                    )
                }
            }
        }

        // The event content is the success message text itself; acknowledging it calls
        // successConfirmed.
        viewModel.orderCompleted.observe(this) { event ->
            event.getContentIfNotHandled()?.let { request ->
                this.showAlert(
                    title = R.string.success_title,
                    message = request,
                    completion = { viewModel.successConfirmed() }
                )
            }
        }

        viewModel.aggiuntoCollo.observe(this) {
            // The !! throws if the value is null; a value of 3 opens a dialog titled "Inserire
            // Dimensioni Collo 3".
            if (viewModel.aggiuntoCollo.value!!.toInt() > 0) {
                BoxDimensioni(viewModel.aggiuntoCollo.value.toString())
            }
        }
    }

    /**
     * Builds the dimensions dialog from the picking_dimesions layout; both buttons end in
     * SalvaDimCollo, ESCI passing four empty strings that are stored as zeros.
     */
    fun BoxDimensioni(Collo: String) {
        // Inflater dialog to set dimension
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)

        val ico = this.applicationInfo.loadIcon(this.packageManager)

        alertDialog.setIcon(ico);
        alertDialog.setTitle("Inserire Dimensioni Collo "+Collo);

        val dialogLayout: View = layoutInflater.inflate(com.zendaren.qapp.R.layout.picking_dimesions, null)
        val Lunghezza    = dialogLayout.findViewById<EditText>(R.id.Lunghezza)
        val Larghezza    = dialogLayout.findViewById<EditText>(R.id.Larghezza)
        val Profondita    = dialogLayout.findViewById<EditText>(R.id.Profondita)
        val NPallet    = dialogLayout.findViewById<EditText>(R.id.NPallet)

        // Numeric input type makes the keyboard offer digits for each dimension field.
        Lunghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Larghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Profondita.setInputType(InputType.TYPE_CLASS_NUMBER)
        NPallet.setInputType(InputType.TYPE_CLASS_NUMBER)

        alertDialog.setView(dialogLayout)

        alertDialog.setPositiveButton("OK") { _, _ ->
            SalvaDimCollo(Collo,Lunghezza.text.toString(),Larghezza.text.toString(),Profondita.text.toString(),NPallet.text.toString())
        }

        alertDialog.setNegativeButton("ESCI") { _, _ ->
            SalvaDimCollo(Collo,"","","","")
        }

        alertDialog.show();


    }

    fun  SalvaDimCollo(Collo: String,Lunghezza: String,Larghezza: String,Profondita: String,Npallet: String) {


            // The DIMCOLLO file keeps one string under "Collo": comma-terminated entries
            // "package|LxWxDxpallets", e.g. saving package 3 with 40, 30, 20 and an empty pallet
            // field into an empty store gives "3|40x30x20x0,".
            var sharedPreference = getSharedPreferences("DIMCOLLO", Context.MODE_PRIVATE)
            val Cellulare = sharedPreference.getString("Collo", "").toString()

            var Lunghezza = Lunghezza
            var Larghezza = Larghezza
            var Profondita = Profondita
            var Npallet = Npallet

            // Empty fields become "0", so pressing ESCI stores "0x0x0x0" for the package.
            if(Lunghezza.equals("")) Lunghezza = "0"
            if(Larghezza.equals("")) Larghezza = "0"
            if(Profondita.equals("")) Profondita = "0"
            if(Npallet.equals("")) Npallet = "0"

            // A package already stored as an entry "<package>|" is never written again, so the
            // first dimensions saved for it are kept.
            if(!(","+Cellulare).contains(","+Collo+"|")) {
                var editor = sharedPreference.edit()
                // The comma prepended in the check makes a match start at an entry boundary, so a
                // stored "13|..." does not block saving package 3.
                editor.putString("Collo", Cellulare+Collo+"|"+Lunghezza+"x"+Larghezza+"x"+Profondita+"x"+Npallet+",")
                editor.commit()
            }

            // completa is cleared before completion is started, so saving dimensions for a later
            // package does not trigger completion again unless the flag is set anew.
            if(viewModel.completa.value == true) {
                viewModel.completa.value = false

                if(viewModel.forzatutto.value == true) {
                    viewModel.forceAllPressed()
                } else {
                    viewModel.completePressed()
                }

            }
        }


   }
