/*
 * Detail screen for one movement, with a list of earlier movements from the view model, a toolbar
 * titled withdrawal or deposit, and three linked number fields for factor, boxes and quantity.
 * bind reads the view model's row and withdrawal flag, which must already hold values. It then
 * wires text watchers so that editing boxes recomputes quantity and editing quantity or factor
 * recomputes boxes. Each watcher acts only while its own field has focus, so a value written into
 * another field does not start that field's watcher.
 */
package com.zendaren.qapp.moving.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityMovingDetailBinding
import com.zendaren.qapp.moving.ui.adapter.MovingDetailAdapter
import com.zendaren.qapp.moving.ui.viewmodel.MovingDetailViewModel

class MovingDetailActivity : BaseActivity<MovingDetailViewModel, ActivityMovingDetailBinding>() {

    override val viewModelClass: Class<MovingDetailViewModel>
        get() = MovingDetailViewModel::class.java

    override val layout: Int
        get() = R.layout.activity_moving_detail

    override fun bind(binding: ActivityMovingDetailBinding, viewModel: MovingDetailViewModel) {
        super.bind(binding, viewModel)

        // The fields and containers are looked up by id from the activity's view, not taken from
        // the binding.
        val Fattore = findViewById<EditText>(R.id.quantity_conversionfactor_field)
        val Scatole = findViewById<EditText>(R.id.quantity_conversion_field)
        val Quanti = findViewById<EditText>(R.id.withdrawn_deposited_quantity_field)

        val LytConversione1 = findViewById<TextInputLayout>(R.id.quantity_conversionfactor_container)
        val LytConversione2 = findViewById<TextInputLayout>(R.id.quantity_conversion_container)


        // The factor is read once at bind time from the row (the bound field is still empty then);
        // a factor of 0 hides both conversion fields for the whole screen, and later edits never
        // show them again.
        if (viewModel.movementRow.value!!.factorBoxes == 0)
        {
            LytConversione1.visibility = View.GONE
            LytConversione2.visibility = View.GONE
        }

        // Boxes changed: quantity = factor * boxes
        Scatole.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int,count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Skips text written here by the quantity and factor watchers, which happens while
            // another field has focus; without this check the fields would keep rewriting each
            // other.
            if (Scatole.isFocused()) {


                if (Scatole.text.isNotEmpty() && Fattore.text.isNotEmpty() ) {
                    // A factor of 0 or below leaves the quantity unchanged.
                    if ((Fattore.text.toString()).toInt() > 0) {

                        // Example: factor 12 and 3 boxes give a quantity of 36.
                        val items = Fattore.getText().toString().toInt() * Scatole.getText().toString().toInt()
                        Quanti.setText(items.toString())
                    }
                }
            }
        }
    })


        // Quantity changed: boxes = ceil(quantity / factor)
        Quanti.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int,count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Only the user's own typing counts; when the boxes watcher writes a quantity
                // here, this field is not focused, so the rounded boxes value is not recomputed
                // from it.
                if (Quanti.isFocused()) {

                    // A lone minus sign is skipped because it is not yet a number that can be
                    // parsed.
                    if (Quanti.text.isNotEmpty() && Quanti.text.toString() != "-" && Fattore.text.isNotEmpty() && Fattore.text.toString() != "-" ) {

                        val num = Fattore.getText().toString().toInt()
                        val num2 =  Quanti.getText().toString()

                        // A comma becomes a dot so that a decimal comma parses, and the ratio is
                        // rounded up: quantity 25 with factor 12 gives 2.08, which is shown as 3
                        // boxes.
                        val items = Math.ceil(num2.replace(",", ".").toDouble() / num).toInt() .toString()
                        Scatole.setText(items)
                    }
                }
            }
        })

        // Factor changed: boxes = ceil(quantity / factor)
        Fattore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int,count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (Fattore.isFocused()) {

                    if (Fattore.text.isNotEmpty() && Fattore.text.toString() != "-" && Quanti.text.isNotEmpty() && Quanti.text.toString() != "-" ) {

                        // Changing the factor keeps the quantity and recomputes the boxes with the
                        // same formula as the quantity watcher; for example, quantity 36 with
                        // factor 10 gives 4 boxes.
                        val num = Fattore.getText().toString().toInt()
                        val num2 =  Quanti.getText().toString()

                        val items = Math.ceil(num2.replace(",", ".").toDouble() / num).toInt().toString()
                        Scatole.setText(items)

                    }
                }
            }
        })


        // The title depends on withdrawalSelected, which must already hold a value, or the !!
        // throws.
        setToolbar(binding.toolbar, true, if (viewModel.withdrawalSelected.value!!) R.string.withdrawal else R.string.deposit)
        binding.dismissButton.setOnClickListener {
            onBackPressed()
        }
        val adapter = MovingDetailAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

        // Each new list of earlier movements replaces the adapter's contents.
        viewModel.previousMovements.observe(this) {
            adapter.submitList(it)
        }

        // Only logs the row's deposit and withdrawal counts and each entry; nothing on screen
        // changes here.
        viewModel.movementRow.observe(this) {
            RLog.i("movement deposits ${it.deposits.size}")
            RLog.i("movement withdrawals ${it.withdrawals.size}")
            it.deposits.forEach {
                RLog.i("deposit: $it")
            }
            it.withdrawals.forEach {
                RLog.i("withdrawals: $it")
            }
        }
    }
}
