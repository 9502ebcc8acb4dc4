/*
 * Product availability search screen. Binding first blocks on the view model's CercaPcm. It then
 * wires a debounced scan button to the scanner and reacts to each searchResult by turning
 * GetVariazione's bracketed, comma-separated text into a single-choice dialog. Confirming an entry
 * passes the text before " -" to GotoRicerca. Three checkboxes keep check1val to check3val equal
 * to the view model's matching check value while ticked, and empty while unticked.
 */
package com.zendaren.qapp.availability.ui.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.ContextThemeWrapper

import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.fromDpToPx
import com.zendaren.common_lib_androidx.extensions.hideKeyboard
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilitySearchViewModel
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityAvailabilitySearchBinding
import com.zendaren.qapp.identity.model.ConfigurationModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

class AvailabilitySearchActivity : ScanActivity<AvailabilitySearchViewModel, ActivityAvailabilitySearchBinding>() {
    override val viewModelClass = AvailabilitySearchViewModel::class.java
    override val layout: Int = R.layout.activity_availability_search

    override fun bind(binding: ActivityAvailabilitySearchBinding, viewModel: AvailabilitySearchViewModel) {
        super.bind(binding, viewModel)
        // runBlocking holds the main thread until CercaPcm returns, so the toolbar and listeners
        // below are set up only after it completes.
        runBlocking {
            viewModel.CercaPcm()
        }

        setToolbar(binding.toolbar, true, R.string.availability_search_title)

        // debounce emits a click only after 500 ms with no further clicks, so a burst of taps
        // gives one scanner request; observeOn brings the emission back to the main thread, since
        // debounce emits on a background scheduler by default.
        binding.scanButton.clicks()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestScanner()
            }.disposedBy(disposeBag)

        viewModel.searchResult.observe(this) { it ->
            val product = viewModel.GetVariazione()
            // For example "[A - x, B - y]" becomes "A - x, B - y" and then splits into "A - x" and
            // " B - y"; both lists come from the same split, so labels and codes line up by index.
            val codice = product.replace("[", "").replace("]", "")
            // An empty string after bracket removal is treated as no result.
            if (codice != "") {
                val riga = codice.split(",")
                val codprod = codice.split(",")
                showChoiceAlert(codprod, riga)
            } else {
                toast("Nessun risultato trovato")
            }
        }

        val checkBox1 = findViewById<CheckBox>(R.id.check1)
        checkBox1.setOnClickListener {
            // A ticked box copies check1 into check1val and an unticked box clears it, so
            // check1val always follows the box's last clicked state.
            if ((it as CompoundButton).isChecked) {
                viewModel.check1val = viewModel.check1
            } else {
                viewModel.check1val = ""
            }
        }

        val checkBox2 = findViewById<CheckBox>(R.id.check2)
        checkBox2.setOnClickListener {
            if ((it as CompoundButton).isChecked) {
                viewModel.check2val = viewModel.check2
            } else {
                viewModel.check2val = ""
            }
        }

        val checkBox3 = findViewById<CheckBox>(R.id.check3)
        checkBox3.setOnClickListener {
            if ((it as CompoundButton).isChecked) {
                viewModel.check3val = viewModel.check3
            } else {
                viewModel.check3val = ""
            }
        }
    }

    fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    private fun showChoiceAlert(codici: List<String>, list: List<String>) {
        hideKeyboard()

        var checkedItem = 0

        val cw = ContextThemeWrapper(this, R.style.AlertDialogTheme)

        val builder = AlertDialog.Builder(cw)

        // set title
        val titleTextView = TextView(this)
        titleTextView.setTextAppearance(this, R.style.title)
        val padding = 16.fromDpToPx(this)
        titleTextView.setPadding(padding, padding, padding, padding)
        titleTextView.text = "Seleziona prodotto"
        titleTextView.setTextColor(Color.parseColor("#FFFFFF"))

        builder.setCustomTitle(titleTextView)

        // Index 0 is preselected, so pressing proceed without touching the list picks the first
        // entry.
        builder.setSingleChoiceItems(
            list.toTypedArray(),
            checkedItem
        ) { dialog, which ->
            checkedItem = which
        }

        builder.setPositiveButton(R.string.proceed) { dialog, _ ->
            dialog.dismiss()
            // Continuing the example, " B - y" trims to "B - y", splits on " -" into "B" and " y",
            // and "B" is sent; text without " -" is sent whole after trimming.
            val q = codici[checkedItem]
            val st = q.trim().toString().split(" -")
            viewModel.GotoRicerca(st[0])
            Log.d("WND", "$q")
            checkedItem = 0
        }

        builder.setNegativeButton(R.string.alert_dismiss) { dialog, _ ->
            dialog.dismiss()
            checkedItem = 0
        }
        // create alert & show it
        val alertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Uses the given view's window token, with no flags, to dismiss the soft keyboard.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Delegates removal of the saved code to a new ConfigurationModel, using this activity as the
     * context.
     */
    suspend fun RimuoviCod(){
        ConfigurationModel().RimuoviSavedCodice(this)
    }
}
