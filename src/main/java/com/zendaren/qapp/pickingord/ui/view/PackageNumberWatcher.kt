/*
 * Copies the package number typed by the operator into the view model's order row while that field
 * has focus, and leaves the row untouched when the field is emptied.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingRowDetailViewModel

class PackageNumberWatcher(
    private val NumCollo: EditText,
    private val viewModel: PickingRowDetailViewModel
) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {


        if (NumCollo.isFocused==true) {

            if (NumCollo.text.length>0) {

                // Round-tripping through Int stores the number without leading zeros, so "007" is
                // saved as "7"; text that is not an integer throws.
                val NumColloVal = NumCollo.text.toString().toInt()
                (viewModel.orderRow.value as? OutgoingOrderRow?)?.packageNumber =
                    NumColloVal.toString()


            }
        }
    }
}
