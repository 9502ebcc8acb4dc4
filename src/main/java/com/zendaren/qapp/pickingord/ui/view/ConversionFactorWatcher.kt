/*
 * Recomputes the box count when the units-per-box factor is edited. It needs both the factor and
 * quantity fields to hold something other than a lone minus sign. It then saves the quantity, with
 * commas read as decimal points and rounded half-up to three places, and the factor on the view
 * model's order row. Finally it fills the boxes field with the quantity divided by the factor,
 * rounded up. It runs only while the factor field is focused.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class ConversionFactorWatcher(
    private val Fattore: EditText,
    private val Quanti: EditText,
    private val viewModel: PickingRowDetailViewModel,
    private val Scatole: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {

        if (Fattore.isFocused==true) {
            // The "-" checks skip the moment a negative number is half typed, since a lone minus
            // sign cannot be parsed.
            if (Fattore!!.text.length > 0 && Fattore.text.toString() != "-") {
                if (Quanti!!.text.length > 0 && Quanti.text.toString() != "-") {
                    val FattoreVal: Int = Fattore.text.toString().toInt();
                    val QuantiVal: String = Quanti.text.toString()

                    //Recuper, la riga buono e imposto la quantità calcolata (si presume che sia analoga, non necessariamente!!!)
                    (viewModel.orderRow.value as? OutgoingOrderRow?)?.quantityReadFromTerminal =
                        BigDecimal(QuantiVal.replace(",", ".")).setScale(3, RoundingMode.HALF_UP)
                    (viewModel.orderRow.value as? OutgoingOrderRow?)?.nfatt = FattoreVal


                    // Rounding up counts a partial box as a whole one: quantity "25,5" with factor
                    // 12 gives 2.125, shown as "3".
                    Scatole.setText((ceil(QuantiVal.replace(",", ".").toDouble() / FattoreVal)).toInt().toString());
                }

            }
        }

    }
}
