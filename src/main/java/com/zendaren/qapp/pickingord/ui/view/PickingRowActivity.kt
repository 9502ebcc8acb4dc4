/*
 * Shows the picking rows of an outgoing order in a scan-enabled list and passes row taps, scan
 * results and menu actions to PickingRowViewModel. bind wires the scan button, the adapter and the
 * LiveData observers. Each list update raises progVersamento, and when it reaches 1 while
 * avviaVersamento is true, the row held in refOrd goes to pressedNO. basicAlert picks pressed or
 * pressedNO for a tapped row. Package dimensions are appended to a private preferences string,
 * after which a pending completion runs forceAllPressed or completePressed depending on
 * forzatutto.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingordRowBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.adapter.PickingRowAdapter
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowViewModel

class PickingRowActivity : ScanActivity<PickingRowViewModel, ActivityPickingordRowBinding>() {

    override val viewModelClass = PickingRowViewModel::class.java

    override val layout = R.layout.activity_pickingord_row

    override fun bind(binding: ActivityPickingordRowBinding, viewModel: PickingRowViewModel) {

        super.bind(binding, viewModel)

        Log.d("WNDUPD", "Selezionato = ${viewModel.selezionato.value}")

        // Every bind starts with force-all off and the added-package counter at zero.
        viewModel.forzatutto.accept(false)
        viewModel.aggiuntoCollo.value = 0

        binding.scanButton.clicks().subscribe {
            requestScanner()
        }.disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.picking_rows)
        // The adapter receives the location and lot flags, and each row tap is routed to
        // basicAlert.
        val adapter = PickingRowAdapter(viewModel.locationEnabled, viewModel.lotEnabled) { basicAlert(it) }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

        viewModel.filteredOutgoingOrderRows.observe(this) {
            adapter.submitList(it)

            Log.d("WNDUPD", "Trovati > PrimoScan: ${viewModel.primoScan}")
            Log.d("WNDUPD", "Trovati > SecondoScan: ${viewModel.secondoScan}")
            // trovatoProdotto becomes 1 when secondoScan's text is not "null" and the list has
            // rows, and 0 when it is "null". A second scan that finds no rows leaves
            // trovatoProdotto unchanged.
            if (!viewModel.secondoScan.equals("null") && it.size > 0) viewModel.trovatoProdotto.accept(1) else if (viewModel.secondoScan.equals("null")) viewModel.trovatoProdotto.accept(0)

            if (viewModel.trovatoProdotto.equals("0")) {
            }
            Log.d("WNDUPD", "Trovati > it.size: ${it.size}")
            Log.d("WNDUPD", "Trovati > PrimoScan: ${viewModel.primoScan}")
            Log.d("WNDUPD", "Trovati > SecondoScan: ${viewModel.secondoScan}")
            Log.d("WNDUPD", "Trovati > TrovatoProdotto: ${viewModel.trovatoProdotto.value}")
            Log.d("WNDUPD", "Trovati > size: ${it.size}")
            Log.d("WNDUPD", "Trovati > size: ${it}")
            // progVersamento counts list updates and starts at 0 if it has no value. After
            // basicAlert resets it to 0 on an open row, the next emission makes it 1, which fires
            // the observer below.
            viewModel.progVersamento.accept(viewModel.progVersamento.value?.plus(1) ?: 0)
        }
        viewModel.confirmationRequests.observe(this) {
            it.contentIfNotHandled?.let { request ->
                Log.e("WND", "Forzatutto: ${viewModel.forzatutto.value}")
                // Without force-all, only trovatoProdotto == 1 lets the dialog's confirm action
                // reach viewModel.confirmed. Otherwise a fixed message appears whose confirm does
                // nothing. With force-all the request can always be confirmed.
                if(viewModel.forzatutto.value == false)
                {
                   if(viewModel.trovatoProdotto.value == 1)
                   {
                    showAlert(
                        R.string.warning_alert_title, getString(request.message), getString(R.string.alert_dismiss), {}, { viewModel.confirmed(request)})
                   }
                    else
                   {
                     showAlert(R.string.warning_alert_title, "Articolo/Variante non inseribili", getString(R.string.alert_dismiss), {}, { })
                }
                }
                else
                {
                    showAlert(R.string.warning_alert_title, getString(request.message), getString(R.string.alert_dismiss), {}, { viewModel.confirmed(request)})
                }
            }
        }
        viewModel.orderCompleted.observe(this) {
            // When contentIfNotHandled returns null, let skips the block and no success dialog is
            // shown.
            it.contentIfNotHandled?.let {
                showAlert(R.string.success_title, it) {
                    viewModel.successConfirmed()
                }
            }
        }

        viewModel.progVersamento.observe(this) {
            Log.d("WNDUPD", "ProgVersamento ${viewModel.progVersamento.value}")
            // The value must be exactly 1, so only the first list update after a reset to 0 starts
            // the call. Later values of 2, 3 and so on do nothing.
            if( viewModel.avviaVersamento.value == true && it != null && it == 1) {

                CercaAvvioModifica()
            }
        }
    }

    fun CercaAvvioModifica()
    {
        Log.d("WNDUPD", "AvviaVersamento ${viewModel.avviaVersamento.value}")
        // refOrd is the row most recently passed to basicAlert.
        viewModel.pressedNO(viewModel.refOrd)
    }

    /**
     * A sub-row (rowNumberSub not "0") goes to pressedNO when prodOrdChiuso holds its
     * rowNumberSub, otherwise to pressed. A closed main row stores its rowNumber in prodOrdChiuso
     * and goes to pressedNO. For example, a closed row 5 stores "5", so a later sub-row with
     * rowNumberSub 5 also goes to pressedNO. An open main row clears prodOrdChiuso to "0" and
     * resets progVersamento.
     */
    fun basicAlert(row: OutgoingOrderRow) {
        viewModel.refOrd = row
        if (!row.rowNumberSub.toString().equals("0")) {
            if (viewModel.prodOrdChiuso.value.equals(row.rowNumberSub.toString())) viewModel.pressedNO(viewModel.refOrd) else viewModel.pressed(viewModel.refOrd)
        } else {
            if (row.isClosed) {
                  viewModel.prodOrdChiuso.accept(row.rowNumber.toString())
                viewModel.pressedNO(viewModel.refOrd)
            } else {
                viewModel.prodOrdChiuso.accept("0")
                viewModel.pressed(viewModel.refOrd)
                viewModel.progVersamento.accept(0)
            }
        }
    }

    /**
     * Both buttons call SalvaDimCollo, so the pending completion still runs. ESCI saves blank
     * fields, which become zeros.
     */
    fun BoxDimensioni(Collo: String) {
        //Open Box Dimensioni Collo
        val alertDialog = AlertDialog.Builder(this)
        val ico = this.getApplicationInfo().loadIcon(this.getPackageManager())
        alertDialog.setIcon(ico)
        alertDialog.setTitle("Inserire Dimensioni Collo " + Collo)
        val dialogLayout = layoutInflater.inflate(R.layout.pickingord_dimesions, null)

        val Lunghezza = dialogLayout.findViewById<EditText>(R.id.Lunghezza)
        val Larghezza = dialogLayout.findViewById<EditText>(R.id.Larghezza)
        val Profondita = dialogLayout.findViewById<EditText>(R.id.Profondita)
        val NPallet = dialogLayout.findViewById<EditText>(R.id.NPallet)

        // Numeric input type gives each field a number keyboard.
        Lunghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Larghezza.setInputType(InputType.TYPE_CLASS_NUMBER)
        Profondita.setInputType(InputType.TYPE_CLASS_NUMBER)
        NPallet.setInputType(InputType.TYPE_CLASS_NUMBER)

        alertDialog.setView(dialogLayout)
        alertDialog.setPositiveButton("OK") { dialog, which ->
            SalvaDimCollo(Collo, Lunghezza.text.toString(), Larghezza.text.toString(), Profondita.text.toString(), NPallet.text.toString())
        }
        alertDialog.setNegativeButton("ESCI") { dialog, which ->
            SalvaDimCollo(Collo, "", "", "", "")
        }
        alertDialog.show()
    }

    fun SalvaDimCollo(Collo: String, Lunghezza: String, Larghezza: String, Profondita: String, Npallet: String) {
        //Salva SharedPreference DimColli
        val sharedPreference =  getSharedPreferences("DIMCOLLO",Context.MODE_PRIVATE)
        // All packages share one string of entries shaped "collo|LxWxDxN,", each closed by a
        // comma.
        var DatiColli = sharedPreference.getString("Collo","").toString()
        var LunghezzaVal = Lunghezza
        if (Lunghezza.equals("")) LunghezzaVal = "0"
        var LarghezzaVal = Larghezza
        if (Larghezza.equals("")) LarghezzaVal = "0"
        var ProfonditaVal = Profondita
        if (Profondita.equals("")) ProfonditaVal = "0"
        var NpalletVal = Npallet
        if (Npallet.equals("")) NpalletVal = "0"
        // The leading comma lets the first entry match as well. For example, with "A|1x2x3x0,"
        // stored, ",A|" is found and package A is not saved again, while a search for A does not
        // match an entry "BA|". The first dimensions saved for a package are kept.
        if (!("," + DatiColli).contains("," + Collo + "|")) {
            val editor = sharedPreference.edit()
            editor.putString("Collo", DatiColli + Collo + "|" + LunghezzaVal + "x" + LarghezzaVal + "x" + ProfonditaVal + "x" + NpalletVal + ",")
            // commit writes the value synchronously, before the completion step below runs.
            editor.commit()
        }
        // completa is cleared before completing, so one force-all request completes only once.
        if(viewModel.completa.value == true) {
            viewModel.completa.value = false
            if (viewModel.forzatutto.value == true) viewModel.forceAllPressed() else {
                viewModel.completePressed()
            }
        }
    }

    /**
     * Cancels the dialog and sends refOrd to pressedNO. The negative handler below sends it to
     * pressed instead.
     */
    val positiveButtonClick = { dialog: DialogInterface, which: Int ->
        dialog.cancel()
        viewModel.pressedNO(viewModel.refOrd)
    }
    val negativeButtonClick = { dialog: DialogInterface, which: Int ->
        dialog.cancel()
        viewModel.pressed(viewModel.refOrd)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.picking_row_menu, menu)
        // Returning true keeps the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Force-all only sets flags here. The actual completion runs later in SalvaDimCollo while
        // completa is true. If packageNumber has no value, the !! throws a NullPointerException.
        if (item.itemId == R.id.action_force_all) {
            viewModel.forzatutto.accept(true)
            viewModel.aggiuntoCollo.accept(viewModel.packageNumber.value!!)
            viewModel.completa.accept(true)
            Log.e("WND", "Forzatutto: ${viewModel.forzatutto.value}")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Sets the value directly on the main thread, posts it from any other thread
    private fun <T> MutableLiveData<T>.accept(value: T) {
        // postValue delivers the value on the main thread later, so a read of value right after
        // accept on another thread can still return the old value.
        if (Thread.currentThread() == Looper.getMainLooper().thread) this.value = value else postValue(value)
    }
}
