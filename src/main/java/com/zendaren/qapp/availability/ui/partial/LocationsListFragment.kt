/*
 * Shows the locations tab as a vertical list with a light_gray item decorator, and resubmits the
 * view model's items to the adapter each time they change. It reuses the lots list layout and its
 * FragmentLotsListBinding class, so both tabs work through the same recyclerView id.
 */
package com.zendaren.qapp.availability.ui.partial

import androidx.recyclerview.widget.LinearLayoutManager
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.mvvm_android_kt.view.MVVMPartial
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.ui.adapter.LocationsAdapter
import com.zendaren.qapp.availability.ui.viewmodel.LocationsListViewModel
import com.zendaren.qapp.databinding.FragmentLotsListBinding

class LocationsListFragment : MVVMPartial<LocationsListViewModel, FragmentLotsListBinding>() {
    override val partialViewModelClass: Class<LocationsListViewModel>
        get() = LocationsListViewModel::class.java
    override val layout: Int
        get() = R.layout.fragment_lots_list

    override fun bind(binding: FragmentLotsListBinding, viewModel: LocationsListViewModel) {
        super.bind(binding, viewModel)
        // A fresh adapter is created on each bind and attached to the recycler view before the
        // observer is registered, so the first list that arrives already has an adapter to go to.
        val adapter = LocationsAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemDecorator(
                requireActivity(),
                R.color.light_gray
            )
        )
        viewModel.items.observe(this){
            android.util.Log.d("WND", "LocationsListFragment $it")
            // A null value is submitted as an empty list, which clears the rows instead of handing
            // null to the adapter. Each change is also logged under the WND tag.
            adapter.submitList(it ?: emptyList())
        }
    }
}
