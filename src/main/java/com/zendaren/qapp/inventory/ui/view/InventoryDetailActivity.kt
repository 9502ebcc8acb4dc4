/*
 * Shows the details of a stock row and keeps three fields in step: quantity, conversion factor and
 * box count. Editing the box count sets quantity to factor × boxes. Editing the quantity or the
 * factor recomputes boxes as quantity ÷ factor, rounded up. Each edit also writes the quantity, at
 * three decimals, and the factor into the view model's stockRow. Each watcher acts only while its
 * own field has focus, so its setText on another field does not trigger that field's watcher.
 */
package com.zendaren.qapp.inventory.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityInventoryDetailBinding
import com.zendaren.qapp.inventory.ui.viewmodel.InventoryDetailViewModel
import java.math.RoundingMode

class InventoryDetailActivity : BaseActivity<InventoryDetailViewModel, ActivityInventoryDetailBinding>() {

    override val viewModelClass: Class<InventoryDetailViewModel>
                                                    = InventoryDetailViewModel::class.java

    override val layout: Int = R.layout.activity_inventory_detail

    /**
     * Fills the box count from the current quantity as quantity ÷ factor rounded up, reading a
     * comma as a decimal point. For example, 25 with factor 12 gives 2.08, shown as 3. It expects
     * the factor field to hold an integer.
     */
    fun Calcola(){
        val Fattore = findViewById<EditText>(R.id.quantity_conversionfactor_field)
        val Scatole = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti = findViewById<EditText>(R.id.inventory_quantity_field)

        Quanti.requestFocus()

        if (Quanti.text.length > 0) {
            if(!Quanti.text.equals("-")){
                val X = Fattore.text.toString().toInt()
                val V = Quanti.text.toString()
                val S:Double = V.replace(",",".").toDouble() / X
                Scatole.setText(Math.ceil(S).toInt().toString())
            }
        }
    }

    fun isNumeric(s: String): Boolean{
        if ((s == "") or (s == "-")) {
            return false
        }
        return try {
            s.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun bind(binding: ActivityInventoryDetailBinding, viewModel: InventoryDetailViewModel) {
        super.bind(binding, viewModel)
        Log.d("WND -> stockRow",viewModel.stockRow.value.toString())
        // Calcola runs before any watcher is attached, so the box count it writes does not reach
        // the listeners.
        Calcola()

        val Fattore = findViewById<EditText>(R.id.quantity_conversionfactor_field)
        val Scatole = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti = findViewById<EditText>(R.id.inventory_quantity_field)

        Scatole.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {

                // The focus check stops the Scatole.setText calls made by the other watchers from
                // running this logic again.
                if(Scatole.isFocused) {
                    if (Scatole.text.length > 0) {
                        if (Scatole.text.toString().toIntOrNull() != null) {
                            if (Fattore.text.length > 0) {
                                if (Fattore.text.toString().toIntOrNull() != null) {
                                    // A factor of zero or less leaves the quantity and the view
                                    // model unchanged.
                                    if( Fattore.text.toString().toInt() > 0){
                                        val F = Fattore.text.toString().toInt()
                                        val SC = Scatole.text.toString().toInt()

                                        // The product is an integer, so setScale(3) needs no
                                        // rounding mode. Factor 12 and 3 boxes store 36.000 and
                                        // show 36.
                                        viewModel.stockRow.value?.inventoryQuantity = ((F*SC).toString()).toBigDecimal().setScale(3)
                                        viewModel.stockRow.value?.nfatt = Fattore.text.toString().toInt()
                                        Quanti.setText((F*SC).toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        Quanti.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {

                // Nothing is stored unless the quantity parses as a number and the factor as an
                // integer.
                if(isNumeric(Quanti.text.toString()) && !Quanti.text.equals("-")) {
                    if (Quanti.isFocused) {
                        if (Quanti.text.length > 0) {
                            if (Fattore.text.toString().toIntOrNull() != null) {
                                if (Fattore.text.length > 0) {
                                    val X = Fattore.text.toString().toInt()
                                    val V = Quanti.text.toString()

                                    // The quantity is kept to three decimals, rounded half up, so
                                    // 2.0005 becomes 2.001.
                                    viewModel.stockRow.value?.inventoryQuantity = (V).toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                                    viewModel.stockRow.value?.nfatt = Fattore.text.toString().toInt()

                                    Log.d("WND","FattoreVal: "+X)
                                    Log.d("WND","QuantiVal: "+V)
                                    Log.d("WND","Scatole: "+V.replace(",",".").toDouble())

                                    // A partial box counts as a whole one: 25 with factor 12 shows
                                    // 3.
                                    val S:Double = V.replace(",",".").toDouble() / X
                                    Scatole.setText(Math.ceil(S).toInt().toString())
                                }
                            }
                        }
                    }
                }
            }
        })

        Fattore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {

                Log.d("WND","FattoreVal numerico?: "+isNumeric(Fattore.text.toString()))

                // Changing the factor keeps the typed quantity and only recomputes boxes. For
                // example, quantity 36 with factor 10 gives 4 boxes.
                if(Fattore.isFocused) {
                    if(Fattore.text.toString().toIntOrNull() != null) {
                        if (Quanti.text.length > 0) {
                            Log.d("WND","FattoreVal: Test "+Fattore.text)
                        // The !! holds because the same text already parsed as an integer in the
                        // check above.
                        val X = Fattore.text.toString().toIntOrNull()!!
                        val V = Quanti.text.toString()

                            viewModel.stockRow.value?.inventoryQuantity = (V).toBigDecimal().setScale(3, RoundingMode.HALF_UP)
                            viewModel.stockRow.value?.nfatt = X

                        val S:Double = (V.replace(",",".").toDouble() / X)
                        Scatole.setText(Math.ceil(S).toInt().toString())
                    }
                }}
            }
        })

        setToolbar(binding.toolbar, true,"Nome prodotto")

        // The dismiss button closes the screen the same way the back button does.
        binding.dismissButton.setOnClickListener { onBackPressed() }
    }

}
