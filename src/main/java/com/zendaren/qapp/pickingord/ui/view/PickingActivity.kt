/*
 * Screen that lists outgoing orders for picking. On bind it calls SalvaPickOpSel with "0", wires
 * the scan button to the scanner, sets the toolbar and builds a vertical list. That list follows
 * the view model's outgoingOrders, and a tapped row goes to viewModel.pressed.
 */
package com.zendaren.qapp.pickingord.ui.view

import android.util.Log
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityPickingordBinding
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.pickingord.ui.adapter.PickingAdapter
import com.zendaren.qapp.pickingord.ui.viewmodel.PickingViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.runBlocking

class PickingActivity : ScanActivity<PickingViewModel, ActivityPickingordBinding>() {

    override val layout: Int = R.layout.activity_pickingord

    override val viewModelClass: Class<PickingViewModel> = PickingViewModel::class.java

    override fun bind(binding: ActivityPickingordBinding, viewModel: PickingViewModel) {
        super.bind(binding, viewModel)
        // runBlocking holds the calling thread until SalvaPickOpSel returns, so it finishes before
        // any of the screen below is wired.
        runBlocking {
            ConfigurationModel().SalvaPickOpSel(applicationContext, "0")
        }
        // The subscription is added to disposeBag, which ties its lifetime to that bag.
        binding.scanButton.clicks().subscribe {
            requestScanner()
        }.disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.pickingord)

        val adapter = PickingAdapter(
            clickListener = {
                viewModel.pressed(it)
            }
        )
        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                this@PickingActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                RecyclerViewItemDecorator(
                    this@PickingActivity,
                    R.color.light_gray
                )
            )
        }

        // Observed with the activity as lifecycle owner, and each emission replaces the adapter's
        // whole list through submitList.
        viewModel.outgoingOrders.observe(this) {
            Log.d("WND", "RESULT TESTARIGHE DEF"+it)
            adapter.submitList(it)
        }


    }

}
