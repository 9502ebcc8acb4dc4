/*
 * Hosts the availability screen, which has a toolbar and a tab layout linked to a two-page pager
 * of lots and locations. During binding it logs the view model's values and registers observers
 * that only log on changes. The mediator supplies the tab labels, which must keep the page order
 * that the tab adapter uses.
 */
package com.zendaren.qapp.availability.ui.view

import com.google.android.material.tabs.TabLayoutMediator
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.ui.adapter.AvailabilityTabAdapter
import com.zendaren.qapp.availability.ui.viewmodel.AvailabilityListViewModel
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityAvailabilityListBinding

class AvailabilityListActivity : BaseActivity<AvailabilityListViewModel, ActivityAvailabilityListBinding>() {
    override val viewModelClass: Class<AvailabilityListViewModel>
        get() = AvailabilityListViewModel::class.java
    override val layout: Int
        get() = R.layout.activity_availability_list
    override fun bind(binding: ActivityAvailabilityListBinding, viewModel: AvailabilityListViewModel) {
        super.bind(binding, viewModel)

        // These lines read the current values once at bind time, before any observer below has
        // run.
        android.util.Log.d("WND", "Check Val items ${viewModel.items.value}")
        android.util.Log.d("WND", "Check Val productName ${viewModel.productName}")
        android.util.Log.d("WND", "Check Val productCode 1 ${viewModel.productCode.value}")
        android.util.Log.d("WND", "Check Val productQuantity 1 ${viewModel.productQuantity.value}")

        // Each observer only logs the latest value of items, product code, product quantity or
        // lots. None of them updates the screen.
        viewModel.items.observe(this) {
            android.util.Log.d("WND", "Check Val items 2: ${viewModel.items.value}")
        }
        viewModel.productCode.observe(this) {
            android.util.Log.d("WND", "Check Val productCode 2: ${viewModel.productCode.value}")
        }
        viewModel.productQuantity.observe(this) {
            android.util.Log.d("WND", "Check Val productQuantity 2: ${viewModel.productQuantity.value}")
        }
        viewModel.lots.observe(this) {
            android.util.Log.d("WND", "Check Val Lots: ${viewModel.lots.value}")
        }
        setToolbar(binding.toolbar, true, R.string.availability_title)
        binding.pager.adapter = AvailabilityTabAdapter(this)
        // attach() must come after the pager adapter is set, because the mediator throws when the
        // ViewPager2 has no adapter. Position 0 is labelled lots and any other position is
        // labelled locations.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = if (position == 0)
                getString(R.string.lots)
            else
                getString(R.string.locations)
        }.attach()
    }
}
