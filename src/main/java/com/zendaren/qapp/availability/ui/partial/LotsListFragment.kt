/*
 * Shows the lots tab with the same setup as the locations tab: a vertical list on the shared
 * fragment_lots_list layout, a light_gray item decorator, and an adapter refreshed from the view
 * model's items.
 */
package com.zendaren.qapp.availability.ui.partial

import androidx.recyclerview.widget.LinearLayoutManager
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.mvvm_android_kt.view.MVVMPartial
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.ui.adapter.LotsAdapter
import com.zendaren.qapp.availability.ui.viewmodel.LotsListViewModel
import com.zendaren.qapp.databinding.FragmentLotsListBinding

class LotsListFragment : MVVMPartial<LotsListViewModel, FragmentLotsListBinding>() {
    override val partialViewModelClass: Class<LotsListViewModel>
        get() = LotsListViewModel::class.java
    override val layout: Int
        get() = R.layout.fragment_lots_list

    override fun bind(binding: FragmentLotsListBinding, viewModel: LotsListViewModel) {
        super.bind(binding, viewModel)
        // The adapter is attached before the observer is registered, so the first emitted list
        // lands in an adapter that is already on screen.
        val adapter = LotsAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.addItemDecoration(
            RecyclerViewItemDecorator(
                requireActivity(),
                R.color.light_gray
            )
        )
        viewModel.items.observe(this){
            android.util.Log.d("WND", "LotsListFragment $it")
            // Unlike the locations tab, the value is submitted as it comes, with no empty-list
            // substitute for null.
            adapter.submitList(it)
        }
    }
}
