/*
 * Shows the rows of a document on a screen that supports scanning, and runs two dialog flows from
 * view model events. A confirmation request opens a warning alert whose action calls confirmed
 * with that same request. A completion event opens a success alert whose action calls
 * successConfirmed. Both events are unwrapped through getContentIfNotHandled, and nothing is shown
 * when it returns null.
 */
package com.zendaren.qapp.loading.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityDdtRowListBinding
import com.zendaren.qapp.loading.ui.adapter.DdtRowAdapter
import com.zendaren.qapp.loading.ui.viewmodel.DdtRowListViewModel

class DdtRowListActivity : ScanActivity<DdtRowListViewModel, ActivityDdtRowListBinding>() {
    override val viewModelClass: Class<DdtRowListViewModel> = DdtRowListViewModel::class.java

    override val layout: Int get() = R.layout.activity_ddt_row_list

    override fun bind(binding: ActivityDdtRowListBinding, viewModel: DdtRowListViewModel) {
        super.bind(binding, viewModel)

        binding
            .scanButton
            .clicks()
            .subscribe { requestScanner() }
            .disposedBy(disposeBag)

        setToolbar(binding.toolbar, true, R.string.caricoMezzi)

        // The adapter holds a reference to ddtRowClicked, so row taps reach the view model without
        // the activity handling them.
        DdtRowAdapter (viewModel::ddtRowClicked )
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
                viewModel.ddtRows.observe(this, it::submitList)
            }

        viewModel.confirmationRequests.observe(this) {
            // The event itself may be null, hence the safe call. request.message is a string
            // resource id, which getString resolves.
            it?.getContentIfNotHandled()?.let { request ->
                showAlert(
                    R.string.warning_alert_title,
                    getString(request.message),
                    getString(R.string.alert_dismiss),
                    null
                ) {
                    viewModel.confirmed(request)
                }
            }
        }

        // The event is used without a null check, and its content is already a message string that
        // goes to the alert unchanged.
        viewModel.ddtCompleted.observe(this) {
            it.getContentIfNotHandled()?.let { message ->
                showAlert(R.string.success_title, message) {
                    viewModel.successConfirmed()
                }
            }
        }
    }
}
