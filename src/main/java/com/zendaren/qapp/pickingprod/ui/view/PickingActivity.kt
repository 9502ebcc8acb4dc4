/*
 * Lists outgoing orders on a scanner screen. A floating button requests the scanner, a tapped
 * order goes to the view model, and each list that outgoingOrders publishes replaces the adapter's
 * contents. All wiring happens in bind, after the base bind.
 */
package com.zendaren.qapp.pickingprod.ui.view

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingprodBinding
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.ui.adapter.PickingAdapter
import com.zendaren.qapp.pickingprod.ui.viewmodel.PickingViewModel

class PickingActivity : ScanActivity<PickingViewModel, ActivityPickingprodBinding>() {

    override val viewModelClass: Class<PickingViewModel> = PickingViewModel::class.java

    override val layout: Int = R.layout.activity_pickingprod

    override fun bind(binding: ActivityPickingprodBinding, viewModel: PickingViewModel) {
        super.bind(binding, viewModel)

        val scanButton: FloatingActionButton = binding.scanButton
        // The click subscription goes into disposeBag, so it ends when the bag is disposed.
        scanButton.clicks().subscribe { requestScanner() }.disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.pickingprod)

        // The tapped order is passed to viewModel.pressed.
        val mAdapter = PickingAdapter { item: OutgoingOrder -> viewModel.pressed(item) }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

        // Each emitted list is logged, then submitted whole to the adapter in place of the
        // previous one.
        viewModel.outgoingOrders.observe(this) { list ->
            Log.d("WND", "RESULT TESTARIGHE DEF$list")
            mAdapter.submitList(list)
        }
    }
}
