/*
 * Keeps the picked quantity in step with the box count. When the operator types into the boxes
 * field, the watcher multiplies boxes by the units-per-box factor. It stores that product and the
 * factor on the order row held by the view model, and writes the product into the quantity field.
 * It acts only while the boxes field has focus, so the quantity field's own watcher, which also
 * needs focus, does not echo the change back.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel
import java.math.BigDecimal

/**
 * Only edits to Scatole drive this watcher; Fattore is read, Quanti is written, and the view
 * model's orderRow receives both values.
 */
class BoxesWatcher(
    private val Scatole: EditText,
    private val Fattore: EditText,
    private val viewModel: PickingRowDetailViewModel,
    private val Quanti: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {
        if (Scatole.isFocused == true) {
            if (Scatole!!.text.length>0)  {
                if (Fattore.text.length>0) {
                    // A factor of zero or less leaves everything unchanged. For example, factor 12
                    // and boxes 3 give 36, which is stored as 36.000 and shown as "36".
                    if (Fattore.text.toString().toInt()>0) {
                        val FattoreVal: Int = Fattore.text.toString().toInt()
                        // Both fields are parsed as Int, so text such as "-" or "2.5" throws
                        // NumberFormatException here rather than being skipped.
                        val ScatoleVal: Int = Scatole.text.toString().toInt();
                        //Recuper, la riga buono e imposto la quantità calcolata (si presume che sia analoga, non necessariamente!!!)
                        (viewModel.orderRow.value as? OutgoingOrderRow?)?.quantityReadFromTerminal =
                            BigDecimal((FattoreVal * ScatoleVal).toString()).setScale(3)
                        (viewModel.orderRow.value as? OutgoingOrderRow?)?.nfatt =
                            Fattore.text.toString().toInt()

                        Log.d("WND", "FattoreVal: " + FattoreVal);
                        Log.d("WND", "ScatoleVal: " + ScatoleVal);
                        Log.d("WND", "Quanti: " + FattoreVal * ScatoleVal);
                        Quanti.setText((FattoreVal * ScatoleVal).toString());
                    }
                }
            }
        }
    }
}
