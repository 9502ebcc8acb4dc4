/*
 * Shows one picking order row for editing and keeps three linked fields in step: picked quantity
 * (picked_quantity), units per box (quantity_conversionfactor_field) and box count
 * (quantity_conversion_field). Edits are written back into the view model's current order row as
 * quantityReadFromTerminal, nfatt and packageNumber. On bind it first resolves the package number
 * and units per box from the order's stored rows, falling back to the row's own values, and then
 * calls viewModel.RegistraInfoCollo. Only after that does it attach the text watchers. Each
 * watcher acts only while its own field has focus, so a setText it makes on a sibling field does
 * not trigger another recalculation.
 */
package com.zendaren.qapp.pickingprod.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout
import com.zendaren.qapp.R
import com.zendaren.qapp.common.database.AppDatabase
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityPickingprodRowDetailBinding
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingRowDetailViewModel

import java.math.RoundingMode

import kotlin.math.ceil

import kotlinx.coroutines.runBlocking

class PickingRowDetailActivity : BaseActivity<PickingRowDetailViewModel, ActivityPickingprodRowDetailBinding>() {

    override val viewModelClass = PickingRowDetailViewModel::class.java

    override val layout = R.layout.activity_pickingprod_row_detail

    /**
     * Saves the picked quantity text as the row's quantity at scale 3 and Fattore as nfatt. It
     * then writes the box count, which is the quantity divided by Fattore and rounded up: 25 with
     * Fattore 12 gives ceil(2.083) = 3. Nothing happens while the quantity is empty or only "-".
     */
    fun Calcola(Fattore: Int){

        val Scatole: EditText = findViewById(R.id.quantity_conversion_field)
        val Quanti: EditText = findViewById(R.id.picked_quantity)

        // With focus on the quantity field, the box-count watcher (which needs its own field
        // focused) ignores the setText below.
        Quanti.requestFocus()


        if(Quanti.text!!.length > 0 && Quanti.text.toString() != "-") {
                val FattoreVal = Fattore.toInt()
                val QuantiVal = Quanti.text.toString()
                viewModel.orderRow.value?.quantityReadFromTerminal = QuantiVal.toBigDecimal().setScale(3)
                viewModel.orderRow.value?.nfatt = Fattore.toString().toInt()

                Scatole.setText(ceil(QuantiVal.replace(",", ".").toDouble() / FattoreVal).toInt().toString())
            }
        }

    /**
     * Loads every stored row of orderID and looks for the one whose id matches dbId, comparing the
     * two as strings. It copies that row's packageNumber (unless "0") into
     * viewModel.ColloSelezionato. It copies the row's nfatt (unless null, "0" or empty) into
     * viewModel.UnitxScatola. Each of the two values falls back to its argument on its own, so a
     * row can take a stored package number together with the passed-in nfatt.
     */
    fun TrovaPackageNumber(orderID: Long,dbId: Long,packageNumber: String,nfatt: String) {

        var Trovato = false
        var Trovato2 = false
        // runBlocking holds the calling thread, here the UI thread during bind, until the query
        // returns.
        val dbRows = runBlocking { // Poiché la funzione getAll è una suspend function, va necessariamente inserita una coroutine
            AppDatabase.getDatabase(applicationContext).outgoingOrderRowsPDao()
                .getAll(orderID)
        }

        dbRows!!.forEach {
            Log.d("WND", "Valori Ordine3: " + it.id + " - " + it.packageNumber + " - " + it.nfatt)
            if (it.id.toString() == dbId.toString()) {
                if (it.packageNumber.toString() != "0") {
                    viewModel.ColloSelezionato = it.packageNumber.toString()
                    Trovato = true
                }
                if (it.nfatt != null && it.nfatt.toString() != "0" && it.nfatt.toString() != "") {
                    viewModel.UnitxScatola = it.nfatt.toString()
                    Trovato2 = true
                }
            }
        }
        // Without stored values for this row, fall back to the given ones
        if (Trovato == false) {
            viewModel.ColloSelezionato = packageNumber
        }
        if (Trovato2 == false) {
            viewModel.UnitxScatola = nfatt
        }

    }

    override fun bind(binding: ActivityPickingprodRowDetailBinding, viewModel: PickingRowDetailViewModel) {
        super.bind(binding, viewModel)
        Log.d("WND", "RigaBuono: " + viewModel.orderRow.value)
        // A null nfatt on the row is passed as "0", so UnitxScatola becomes "0" unless the stored
        // row has a usable value.
        TrovaPackageNumber(viewModel.orderRow.value!!.orderId,viewModel.orderRow.value!!.dbId,viewModel.orderRow.value!!.packageNumber.toString(),viewModel.orderRow.value!!.nfatt?.toString() ?: "0")
        // Runs after TrovaPackageNumber, so ColloSelezionato and UnitxScatola are already set when
        // the view model registers them.
        viewModel.RegistraInfoCollo()

        val Fattore: EditText = findViewById(R.id.quantity_conversionfactor_field)
        val Scatole: EditText = findViewById(R.id.quantity_conversion_field)
        val Quanti: EditText = findViewById(R.id.picked_quantity)
        val NumCollo: EditText = findViewById(R.id.package_number)
        val LytConversione1: TextInputLayout = findViewById(R.id.quantity_conversionfactor_container)
        val LytConversione2: TextInputLayout = findViewById(R.id.quantity_conversion_container)

        // Both conversion containers are hidden when the factor text is exactly "0". This check
        // runs once at bind, so a later factor edit does not bring them back.
        if(Fattore.text.toString() == "0") {
            LytConversione1.visibility = View.GONE
            LytConversione2.visibility = View.GONE

        }

        Scatole.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The focus guard keeps this watcher from firing when the quantity or factor
                // watchers rewrite this field.
                if (Scatole.isFocused) {
                    if(Scatole.text!!.length > 0) {
                        if (Fattore.text!!.length > 0) {
                            // A factor of 0 or less leaves quantity and box count untouched.
                            if (Fattore.text.toString().toInt() > 0) {
                                val FattoreVal = Fattore.text.toString().toInt()
                                val ScatoleVal = Scatole.text.toString().toInt()
                                // Box count times factor becomes the quantity, for example 3 boxes
                                // of 12 give 36.000 on the row and "36" in picked_quantity.
                                viewModel.orderRow.value?.quantityReadFromTerminal = (FattoreVal * ScatoleVal).toString().toBigDecimal().setScale(3)
                                viewModel.orderRow.value?.nfatt = Fattore.text.toString().toInt()
                                Log.d("WND", "FattoreVal: " + FattoreVal)
                                Log.d("WND", "ScatoleVal: " + ScatoleVal)
                                Log.d("WND", "Quanti: " + FattoreVal * ScatoleVal)

                                Quanti.setText((FattoreVal * ScatoleVal).toString())
                            }
                        }
                    }
                }

            }


        })

        Quanti.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    if (Quanti.isFocused) {
                        // A lone "-" is skipped so a user can start typing a negative number
                        // without a parse failure.
                        if(Quanti.text!!.length > 0 && Quanti.text.toString() != "-") {
                            if (Fattore.text!!.length > 0) {
                                val FattoreVal = Fattore.text.toString().toInt()
                                // The comma is replaced by a dot so a comma decimal such as "2,5"
                                // parses. HALF_UP then rounds to three decimals.
                                val QuantiVal = Quanti.text.toString().replace(",", ".")
                                viewModel.orderRow.value?.quantityReadFromTerminal = QuantiVal.toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                                viewModel.orderRow.value?.nfatt = Fattore.text.toString().toInt()
                                Log.d("WND", "FattoreVal: " + FattoreVal)
                                Log.d("WND", "QuantiVal: " + QuantiVal)
                                Log.d("WND", "Scatole: " + QuantiVal.toDouble() / FattoreVal)

                                // The box count is rounded up so a partial box counts as a whole
                                // one, for example 10 with factor 4 gives ceil(2.5) = 3.
                                Scatole.setText(ceil(QuantiVal.toDouble() / FattoreVal).toInt().toString())
                            }
                        }
                    }
            }


        })

        Fattore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (Fattore.isFocused) {
                    // A new factor keeps the current quantity, stores it again, and only
                    // recomputes the box count.
                    if(Fattore.text!!.length > 0 && Fattore.text.toString() != "-") {
                        if(Quanti.text!!.length > 0 && Quanti.text.toString() != "-") {
                            val FattoreVal = Fattore.text.toString().toInt()
                            val QuantiVal = Quanti.text.toString().replace(",", ".")
                            viewModel.orderRow.value?.quantityReadFromTerminal = QuantiVal.toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                            viewModel.orderRow.value?.nfatt = FattoreVal

                            Scatole.setText(ceil(QuantiVal.toDouble() / FattoreVal).toInt().toString())
                        }
                    }
                }

            }

        })

        NumCollo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (NumCollo.isFocused) {
                    if(NumCollo.text!!.length > 0) {
                        // The value round-trips through Int, so leading zeros are dropped: "007"
                        // is stored as "7".
                        val NumColloVal = NumCollo.text.toString().toInt()
                        viewModel.orderRow.value?.packageNumber = NumColloVal.toString()
                    }
                }

            }


        })





        // Setting up the toolbar.
        setToolbar(binding.toolbar, true, getString(R.string.picking_row_detail_title_template, viewModel.orderRow.value!!.orderNumber.toString()))

        // Handling the onClick event for the dismiss button.
        binding.dismissButton.setOnClickListener { onBackPressed() }

        // Each non-null value of FattoreConversione recalculates from the quantity field. This
        // updates nfatt and the box count, but not the text of the factor field.
        viewModel.FattoreConversione.observe(this) {
            if (viewModel.FattoreConversione.value != null) {
                Calcola(viewModel.FattoreConversione.value!!.toInt())
            }
        }



    }
}
