/*
 * Shows one picking order row and keeps three linked inputs in step: the picked quantity, a
 * conversion factor, and a box count derived from the two. On bind it first resolves the package
 * number and factor from the rows stored locally for the order, then calls
 * viewModel.RegistraInfoCollo, then attaches text watchers. Each watcher acts only while its own
 * field has focus, so when a watcher calls setText on another field, that field's watcher does
 * nothing and the updates do not bounce back and forth. Entered values are written straight into
 * the OutgoingOrderRow held by viewModel.orderRow.
 */
package com.zendaren.qapp.picking.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputLayout
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityPickingRowDetailBinding
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.ui.viewmodel.PickingRowDetailViewModel
import kotlinx.coroutines.runBlocking
import java.math.RoundingMode

class PickingRowDetailActivity : BaseActivity<PickingRowDetailViewModel, ActivityPickingRowDetailBinding>() {

    override val viewModelClass = PickingRowDetailViewModel::class.java

    @LayoutRes
    override val layout = R.layout.activity_picking_row_detail

    /**
     * Recomputes the box count from the current quantity and the given factor, rounding up. For
     * example, a quantity of 25 and a factor of 12 give 25 / 12 ≈ 2.08, so the box count is 3.
     */
    fun Calcola(Fattore: Int){
        val Scatole: EditText = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti: EditText = findViewById<EditText>(R.id.picked_quantity)

        // Focus moves to the quantity field first, so the setText on the box field below does not
        // trigger its watcher to write the quantity back.
        Quanti.requestFocus()
        if (Quanti.text.length > 0 && Quanti.text.toString().equals("-")==false){
            val FattoreVal: Int = Fattore
            val QuantiVal = Quanti.text.toString()
            (viewModel.orderRow.value as? OutgoingOrderRow)?.quantityReadFromTerminal =
                Quanti.text.toString().toBigDecimal().setScale(3)
            (viewModel.orderRow.value as? OutgoingOrderRow)?.nfatt = Fattore.toInt()
            Scatole.setText(Math.ceil((QuantiVal.replace(",",".").toDouble().div(FattoreVal))).toInt().toString())
        }
    }


    // Prefers the package number and units per box already stored for this row in the local database
    fun TrovaPackageNumber(orderID: Long,dbId: Long,packageNumber: String,nfatt: String) = runBlocking {
        val db: AppDatabase = AppDatabase.getDatabase(applicationContext)


        val dbRows = db.outgoingOrderRowsDao().getAll(orderID)

        var Trovato: Boolean = false
        var Trovato2: Boolean = false
        for (i in dbRows!!.indices) {
            Log.d("WND", "Valori Ordine3: " + dbRows[i].id + " - " + dbRows[i].packageNumber + " - " + dbRows[i].nfatt)
            if (dbRows[i].id.toString() == dbId.toString()) {
                // A stored package number of "0" counts as not set, so the value passed in is used
                // instead.
                if (dbRows[i].packageNumber.toString() != "0"){
                    viewModel.colloSelezionato = dbRows[i].packageNumber.toString()
                    Trovato = true
                }
                // A factor that is null, "0" or empty counts as not set.
                if (dbRows[i].nfatt != null && dbRows[i].nfatt.toString() != "0" && dbRows[i].nfatt.toString() != ""){
                    viewModel.unitxScatola = dbRows[i].nfatt.toString()
                    Trovato2 = true
                }
            }
        }
        if (Trovato == false) viewModel.colloSelezionato = packageNumber
        if (Trovato2 == false) viewModel.unitxScatola = nfatt
    }

    override fun bind(binding: ActivityPickingRowDetailBinding, viewModel: PickingRowDetailViewModel) {
        super.bind(binding, viewModel)

        Log.d("WND","RigaBuono: " + viewModel.orderRow.value )

        // A null nfatt on the row is passed as "0", which acts as the fallback factor.
        TrovaPackageNumber(
            viewModel.orderRow.value!!.orderId,
            viewModel.orderRow.value!!.dbId,
            viewModel.orderRow.value!!.packageNumber.toString(),
            viewModel.orderRow.value!!.nfatt?.toString() ?: "0")

        // Runs only after TrovaPackageNumber has set colloSelezionato and unitxScatola.
        viewModel.RegistraInfoCollo()

        val Fattore: EditText = findViewById<EditText>(R.id.quantity_conversionfactor_field)
        val Scatole: EditText = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti: EditText = findViewById<EditText>(R.id.picked_quantity)
        val NumCollo: EditText = findViewById<EditText>(R.id.package_number)

        val LytConversione1: TextInputLayout = findViewById<TextInputLayout>(R.id.quantity_conversionfactor_container)
        val LytConversione2: TextInputLayout = findViewById<TextInputLayout>(R.id.quantity_conversion_container)

        // When the factor field reads exactly "0", both conversion inputs are hidden, so the
        // quantity is entered directly.
        if (Fattore.text.toString() == "0") {
            LytConversione1.visibility = View.GONE
            LytConversione2.visibility = View.GONE
        }

        Scatole.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // Box count to quantity: the quantity is the factor times the boxes. For example,
                // a factor of 12 and 3 boxes give 36, which is stored as 36.000. Nothing happens
                // unless the factor is greater than zero.
                if(Scatole.isFocused()) {
                    if(Scatole.text.length > 0 && Fattore.text.length > 0) {
                        if (Fattore.text.toString().toInt()>0){

                            val FattoreVal: Int = Fattore.text.toString().toInt()
                            val ScatoleVal: Int = Scatole.text.toString().toInt()
                            (viewModel.orderRow.value as? OutgoingOrderRow)?.quantityReadFromTerminal =
                                (FattoreVal * ScatoleVal).toString().toBigDecimal().setScale(3)
                            (viewModel.orderRow.value as? OutgoingOrderRow)?.nfatt = Fattore.text.toString().toInt()
                            Log.d("WND","FattoreVal: $FattoreVal")
                            Log.d("WND","ScatoleVal: $ScatoleVal")
                            Log.d("WND","Quanti: ${FattoreVal * ScatoleVal}")
                            Quanti.setText((FattoreVal * ScatoleVal).toString())
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        Quanti.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // Quantity to box count. A lone "-" is skipped while the user is still typing a
                // sign. For example, "25,5" becomes 25.5, and with a factor of 12 this gives
                // 2.125, which rounds up to 3 boxes.
                if(Quanti.isFocused()) {
                    if(Quanti.text.length > 0 && Quanti.text.toString().equals("-")==false && Fattore.text.length > 0) {

                        val FattoreVal: Int = Fattore.text.toString().toInt()
                        // The decimal comma is turned into a point for both the stored BigDecimal
                        // and the box count.
                        val QuantiVal = Quanti.text.toString().replace(",",".")
                        (viewModel.orderRow.value as? OutgoingOrderRow)?.quantityReadFromTerminal =
                            QuantiVal.toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                        (viewModel.orderRow.value as? OutgoingOrderRow)?.nfatt = Fattore.text.toString().toInt()
                        Log.d("WND","FattoreVal: $FattoreVal")
                        Log.d("WND","QuantiVal: $QuantiVal")
                        Log.d("WND","Scatole: ${QuantiVal.toDouble()/FattoreVal}")

                        Scatole.setText(Math.ceil((QuantiVal.toDouble().div(FattoreVal))).toInt().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        Fattore.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // A change to the factor recomputes the box count from the quantity already
                // entered. nfatt takes the new factor, and the quantity is stored again with the
                // same scale and rounding.
                if(Fattore.isFocused()) {
                    if(Fattore.text.length > 0 && Fattore.text.toString().equals("-")==false && Quanti.text.length > 0 && Quanti.text.toString().equals("-")==false) {

                        val FattoreVal: Int = Fattore.text.toString().toInt()
                        val QuantiVal = Quanti.text.toString().replace(",",".")
                        (viewModel.orderRow.value as? OutgoingOrderRow)?.quantityReadFromTerminal =
                            QuantiVal.toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                        (viewModel.orderRow.value as? OutgoingOrderRow)?.nfatt = FattoreVal

                        Scatole.setText(Math.ceil((QuantiVal.toDouble().div(FattoreVal))).toInt().toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        NumCollo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // The package number is written to the row only while this field has focus and is
                // not empty. Clearing the field leaves the last value in place.
                if(NumCollo.isFocused()) {
                    if(NumCollo.text.length > 0) {
                        (viewModel.orderRow.value as? OutgoingOrderRow)?.packageNumber =
                            NumCollo.text.toString().toInt()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // The title is built from a string template that takes the order number of the row.
        binding.toolbar.let {
            setToolbar(it, true,
                getString(R.string.picking_row_detail_title_template,
                    viewModel.orderRow.value!!.orderNumber.toString())
            )
        }

        // Closing works the same as the back action.
        binding.dismissButton.setOnClickListener { onBackPressed() }

        // Each non-null emission of FattoreConversione recomputes the box count through Calcola.
        // Null values are ignored.
        viewModel.FattoreConversione.observe(this) {
            if (viewModel.FattoreConversione.value != null){
                Calcola(viewModel.FattoreConversione.value!!)

            }
        }
    }
}
