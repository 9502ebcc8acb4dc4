/*
 * Keeps the box count in step with the picked quantity. This happens while the quantity field is
 * focused, holds something other than a lone minus sign, and a factor is present. It stores the
 * quantity, rounded half-up to three decimals, and the factor on the view model's order row, then
 * writes the rounded-up box count into the boxes field. Because BoxesWatcher reacts only while the
 * boxes field has focus, that write does not feed back into the quantity.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class PickedQuantityWatcher(
    private val Quanti: EditText,
    private val Fattore: EditText,
    private val viewModel: PickingRowDetailViewModel,
    private val Scatole: EditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {


        if (Quanti.isFocused==true) {

            if (Quanti!!.text.length > 0 && Quanti.text.toString() != "-") {
                if (Fattore.text.length > 0) {
                    val FattoreVal: Int = Fattore.text.toString().toInt();
                    val QuantiVal: String = (Quanti.text.toString()).replace(",",".");
                    //Recuper, la riga buono e imposto la quantità calcolata (si presume che sia analoga, non necessariamente!!!)
                    (viewModel.orderRow.value as? OutgoingOrderRow?)?.quantityReadFromTerminal =
                        BigDecimal(QuantiVal).setScale(3, RoundingMode.HALF_UP)
                    (viewModel.orderRow.value as? OutgoingOrderRow?)?.nfatt =
                        Fattore.text.toString().toInt()
                    Log.d("WND", "FattoreVal: " + FattoreVal);
                    Log.d("WND", "QuantiVal: " + QuantiVal);
                    Log.d("WND", "Scatole: " + (QuantiVal.toDouble() / FattoreVal));
                    // Example: "10,5" with factor 4 is stored as 10.500 and gives 2.625 boxes,
                    // shown as "3"; the second replace finds no comma left to change.
                    Scatole.setText((ceil(QuantiVal.replace(",",".").toDouble() / FattoreVal)).toInt().toString());
                }
            }
        }
    }
}
