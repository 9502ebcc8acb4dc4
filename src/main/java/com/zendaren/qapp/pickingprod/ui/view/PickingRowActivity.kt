/*
 * Shows the rows of a picking order on a scan-enabled screen and turns user actions into calls on
 * PickingRowViewModel. bind wires the observers: filtered rows feed the adapter and set
 * trovatoProdotto, which then decides how confirmation requests are shown. aggiuntoCollo, completa
 * and forzatutto together gate the final step. The force-all menu item, the aggiuntoCollo observer
 * and SalvaDimCollo each call forceAllPressed or completePressed, chosen by forzatutto, only while
 * completa is true, and clear completa first. Package dimensions are kept in the DIMCOLLO shared
 * preferences as one comma-separated string.
 */
package com.zendaren.qapp.pickingprod.ui.view

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingprodRowBinding
import com.zendaren.qapp.pickingprod.model.OutgoingOrdersRepository
import com.zendaren.qapp.pickingprod.ui.adapter.PickingRowAdapter
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowViewModel
import kotlinx.coroutines.launch

class PickingRowActivity : ScanActivity<PickingRowViewModel, ActivityPickingprodRowBinding>() {

    override val viewModelClass = PickingRowViewModel::class.java
    override val layout = R.layout.activity_pickingprod_row

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.picking_row_menu, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_force_all -> {
                // These must be set before aggiuntoCollo, because the aggiuntoCollo observer reads
                // them to start completion and to choose between forceAllPressed and completePressed.
                viewModel.forzatutto.accept(true)
                viewModel.completa.accept(true)
                // The current packageNumber goes in as aggiuntoCollo so its observer runs. If
                // packageNumber is 0, the observer's >0 check skips completion and completa stays
                // true.
                viewModel.aggiuntoCollo.accept(viewModel.packageNumber.value!!)
                Log.e("WND","Forzatutto: ${viewModel.forzatutto.value}")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun bind(binding: ActivityPickingprodRowBinding, viewModel: PickingRowViewModel) {
        super.bind(binding, viewModel)
        // Clears force-all state at setup, so confirmation alerts start in the normal branch.
        viewModel.forzatutto.accept(false)

        // Completion is enabled exactly while isCompleting is true, mirrored on every change.
        viewModel.isCompleting.observe(this){
            viewModel.isCompleteEnabled.value = it
        }

        // The aggiuntoCollo observer receives this value when it registers, and 0 fails its >0
        // check, so completion is not started on entry.
        viewModel.aggiuntoCollo.value = 0

        binding.scanButton
            .clicks()
            .subscribe{ requestScanner() }
            .disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.picking_rows)
        // Row taps go to viewModel.pressed. The two flags from the view model are handed to the
        // adapter at construction.
        val adapter = PickingRowAdapter(
            viewModel.locationEnabled, viewModel.lotEnabled,
            { viewModel.pressed(it) }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemDecorator(this,
                R.color.light_gray
            )
        )

        viewModel.rowToCopy.observe(this) {
            // Setting rowToCopy to null after a duplication fires this observer again, and this
            // check keeps the alert from reopening. Cancelling the alert leaves both rowToCopy and
            // rowToCopyOrigine set.
            if (viewModel.rowToCopy.value != null)
                showAlert(
                    R.string.warning_alert_title,
                    "Il codice letto ha un lotto non presente\nVuoi creare una nuova riga?",
                    getString(R.string.alert_dismiss),
                    cancelCallback = { },
                    completion = {
                        lifecycleScope.launch {
                            Log.d("WNDDEBUG","RowToCopyOrigineDup: ${viewModel.rowToCopyOrigine.value}")
                            // The origin row is duplicated first, then pressed2 runs on the row to
                            // copy, and only after both are the two values cleared.
                            OutgoingOrdersRepository(applicationContext).duplica(applicationContext,viewModel.rowToCopyOrigine.value!!)
                            viewModel.rowToCopy.value?.let {
                                viewModel.pressed2(
                                    it
                                )
                            }
                            viewModel.rowToCopyOrigine.value = null
                            viewModel.rowToCopy.value = null
                        }
                    }
                )
        }

        viewModel.filteredOutgoingOrderRows.observe(this) {
            adapter.submitList(it)
            // trovatoProdotto ends as 0 exactly when secondoScan is "null", whatever the list
            // holds. For example, secondoScan "null" gives 0 even with rows, while secondoScan set
            // and an empty list still gives 1.
            if (viewModel.primoScan != "null" && viewModel.secondoScan != "null" && it.size > 0) {
                viewModel.trovatoProdotto.accept(1)
            } else if (viewModel.secondoScan == "null") {
                viewModel.trovatoProdotto.accept(0)
            } else {
                viewModel.trovatoProdotto.accept(1)
            }
        }

        viewModel.confirmationRequests.observe(this) {
            it.getContentIfNotHandled()?.let { request ->
                if (viewModel.forzatutto.value == false) {
                    if(viewModel.trovatoProdotto.value == 1){
                        val message = getString(request.message)
                        showAlert(R.string.warning_alert_title,message,getString(R.string.alert_dismiss),cancelCallback = {},completion = {viewModel.confirmed(request)})
                    }
                    else{
                        val message = "Articolo/Variante non inseribili"
                        showAlert(
                            R.string.warning_alert_title,
                            message,
                            getString(R.string.alert_dismiss),
                            cancelCallback = {},
                            completion = {}
                        )
                    }
                }
                else{
                    val message = getString(request.message)
                    showAlert(R.string.warning_alert_title,message,getString(R.string.alert_dismiss),cancelCallback = {},completion = {viewModel.confirmed(request)})
                }
            }
        }

        // successConfirmed runs only when the user accepts the success alert.
        viewModel.orderCompleted.observe(this) {
            it.getContentIfNotHandled()?.let { message ->
                showAlert(
                    R.string.success_title,
                    message,
                    completion = { viewModel.successConfirmed() }
                )
            }
        }

        viewModel.aggiuntoCollo.observe(this){
                // Completion fires once per arming: completa is cleared before the call, so a
                // later package count does nothing until completa is set to true again.
                if ((viewModel.aggiuntoCollo.value!!)>0) {
                    if(viewModel.completa.value == true){
                        viewModel.completa.accept(false)
                        if (viewModel.forzatutto.value == true) {
                            viewModel.forceAllPressed()
                        } else {
                            viewModel.completePressed()
                        }
                    }
                }
        }
    }

    fun Ricarica(): Unit {
        // Only asks the view model to reload the list.
        viewModel.refreshList()
    }

    /**
     * Both buttons end in SalvaDimCollo, so the package gets an entry either way and a pending
     * completion runs either way.
     */
    fun BoxDimensioni(Collo: String) {
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val ico: Drawable = applicationInfo.loadIcon(packageManager)
        alertDialog.setIcon(ico)
        alertDialog.setTitle("Inserire Dimensioni Collo $Collo")
        val inflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.pickingprod_dimesions, null)
        val Lunghezza = dialogLayout.findViewById<EditText>(R.id.Lunghezza)
        val Larghezza = dialogLayout.findViewById<EditText>(R.id.Larghezza)
        val Profondita = dialogLayout.findViewById<EditText>(R.id.Profondita)
        val NPallet = dialogLayout.findViewById<EditText>(R.id.NPallet)
        // Numeric input type brings up the number keyboard for all four fields.
        Lunghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Larghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Profondita.setInputType(InputType.TYPE_CLASS_NUMBER)
        NPallet.setInputType(InputType.TYPE_CLASS_NUMBER)
        alertDialog.setView(dialogLayout)
        alertDialog.setPositiveButton("OK") { _, _ ->
            SalvaDimCollo(
                Collo,
                Lunghezza.text.toString(),
                Larghezza.text.toString(),
                Profondita.text.toString(),
                NPallet.text.toString()
            )
        }
        alertDialog.setNegativeButton("ESCI") { _, _ ->
            SalvaDimCollo(Collo, "", "", "", "")
        }
        alertDialog.show()
    }

    fun SalvaDimCollo(
        Collo: String,
        Lunghezza: String,
        Larghezza: String,
        Profondita: String,
        Npallet: String
    ): Unit {
        val sharedPreference: SharedPreferences =
            getSharedPreferences("DIMCOLLO", MODE_PRIVATE)
        // Holds every saved package entry. An absent key reads as an empty string, so the first
        // entry starts a fresh list.
        var ChioviellaTmp: String =
            sharedPreference.getString("Collo", "").toString()

        // Blank fields become 0, so every stored entry has four numbers.
        var LunghezzaTx = Lunghezza
        if (LunghezzaTx == "") {
            LunghezzaTx = "0"
        }
        var LarghezzaTx = Larghezza
        if (LarghezzaTx == "") {
            LarghezzaTx = "0"
        }
        var ProfonditaTx = Profondita
        if (ProfonditaTx == "") {
            ProfonditaTx = "0"
        }
        var NpalletTx = Npallet
        if (NpalletTx == "") {
            NpalletTx = "0"
        }
        // Each package is stored once as "collo|LxWxDxPallets,"
        if (!(",$ChioviellaTmp").contains(",$Collo|")) {
            val editor = sharedPreference.edit()
            ChioviellaTmp += Collo + "|" + LunghezzaTx + "x" + LarghezzaTx + "x" + ProfonditaTx + "x" + NpalletTx + ","
            editor.putString("Collo", ChioviellaTmp)
            // commit writes synchronously, so the entry is saved before completion below starts.
            editor.commit()
        }
        // Same completion gate as the aggiuntoCollo observer, so saving dimensions can finish an
        // order armed by completa.
        if(viewModel.completa.value == true){
            viewModel.completa.value = false
            if (viewModel.forzatutto.value == true) {
                viewModel.forceAllPressed()
            } else {
                viewModel.completePressed()
            }
        }
    }

    // setValue on the main thread, postValue otherwise
    private fun <T> MutableLiveData<T>.accept(value: T) {
        // LiveData's setValue must run on the main thread. postValue hands the value to the main
        // thread later, so observers see it only after the current call returns.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            this.value = value
        } else {
            postValue(value)
        }
    }

}
