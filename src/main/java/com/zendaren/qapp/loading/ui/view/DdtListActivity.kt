/*
 * Shows the list of documents on a screen that supports scanning. The scan button asks for the
 * scanner. The adapter reports item presses straight to the view model's pressed method. The list
 * is redrawn each time the view model's ddts LiveData emits.
 */
package com.zendaren.qapp.loading.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityDdtListBinding
import com.zendaren.qapp.loading.ui.adapter.DdtAdapter
import com.zendaren.qapp.loading.ui.viewmodel.DdtListViewModel

class DdtListActivity : ScanActivity<DdtListViewModel, ActivityDdtListBinding>() {
    override val viewModelClass: Class<DdtListViewModel> = DdtListViewModel::class.java

    override val layout: Int get() = R.layout.activity_ddt_list

    override fun bind(binding: ActivityDdtListBinding, viewModel: DdtListViewModel) {
        super.bind(binding, viewModel)

        // The click subscription goes into disposeBag, so it is released when that bag is
        // disposed.
        binding
            .scanButton
            .clicks()
            .subscribe { requestScanner() }
            .disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.caricoMezzi)

        DdtAdapter(viewModel::pressed)
            .also { binding.recyclerView.adapter = it }
            .also { binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false) }
            .also {
                binding.recyclerView.addItemDecoration(
                    RecyclerViewItemDecorator(
                        this,
                        R.color.light_gray
                    )
                )
            }
            .also {
                // Each emitted list is passed to submitList. The activity is the lifecycle owner,
                // so updates arrive only while its lifecycle allows observation.
                viewModel.ddts.observe(this, it::submitList)
            }

    }
}
