/*
 * Shows the picking screen: a scan button, a toolbar and a vertical list of outgoing orders. All
 * wiring happens in bind. It first runs the ScanActivity setup, then forwards taps on an order to
 * the view model and refreshes the list whenever outgoingOrders changes.
 */
package com.zendaren.qapp.picking.ui.view

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingBinding
import com.zendaren.qapp.picking.ui.adapter.PickingAdapter
import com.zendaren.qapp.picking.ui.viewmodel.PickingViewModel
import com.jakewharton.rxbinding4.view.clicks

class PickingActivity : ScanActivity<PickingViewModel, ActivityPickingBinding>() {

    override val viewModelClass = PickingViewModel::class.java

    @LayoutRes
    override val layout = R.layout.activity_picking

    override fun bind(binding: ActivityPickingBinding, viewModel: PickingViewModel) {
        super.bind(binding, viewModel)

        // Each click asks for the scanner, and the subscription goes into disposeBag so it is
        // released with it.
        binding.scanButton.clicks()
                .subscribe {
                    requestScanner()
                }
                .disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.picking)

        // The observer below captures this same adapter instance, so the lists it submits reach
        // the RecyclerView set up here.
        val adapter = PickingAdapter { viewModel.pressed(it) }
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@PickingActivity, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerViewItemDecorator(this@PickingActivity, R.color.light_gray))
        }

        // The activity is the lifecycle owner, and each emitted list replaces the adapter's
        // contents through submitList.
        viewModel.outgoingOrders
                .observe(this, Observer { adapter.submitList(it) })
    }

}
