/*
 * Lists a document's rows and passes user actions to the view model: adding a row, scanning,
 * tapping a row, and answering dialogs. bind connects the button click streams, sets up the
 * adapter, and observes three LiveData sources. Row lists go to the adapter, completion messages
 * open a success dialog, and confirmation requests open an alert. A dialog opens only when
 * contentIfNotHandled returns a value.
 */
package com.zendaren.qapp.unloading.ui.view

import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.common_lib_androidx.recyclerview.RecyclerViewItemDecorator
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.ScanActivity
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentRowsBinding
import com.zendaren.qapp.unloading.ui.adapter.DocumentRowAdapter
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowsViewModel

class UnloadingDocumentRowsActivity : ScanActivity<UnloadingDocumentRowsViewModel, ActivityUnloadingDocumentRowsBinding>() {
  override val viewModelClass: Class<UnloadingDocumentRowsViewModel>
    get() = UnloadingDocumentRowsViewModel::class.java

  override val layout = R.layout.activity_unloading_document_rows

  override fun bind(binding: ActivityUnloadingDocumentRowsBinding, viewModel: UnloadingDocumentRowsViewModel) {
    super.bind(binding, viewModel)

    // Click subscriptions are added to disposeBag so they are released with it.
    binding.addRowButton.clicks().subscribe {
      Log.d("WND", "document: Avvio")
      viewModel.addRowPressed()
    }.disposedBy(disposeBag)

    // Scanning itself is handled by the ScanActivity base; this button only requests it.
    binding.scanButton.clicks().subscribe {
      requestScanner()
    }.disposedBy(disposeBag)

    setToolbar(binding.toolbar, true, R.string.order)

    // Row taps go to viewModel.pressed with the adapter's callback argument.
    val adapter = DocumentRowAdapter {
      viewModel.pressed(it)
    }

    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.recyclerView.addItemDecoration(RecyclerViewItemDecorator(this, R.color.light_gray))

    // Each emission replaces the adapter's whole list through submitList.
    viewModel.documentRows.observe(this) {
      Log.d("WND", "it size ${it.size}")
      adapter.submitList(it)
    }

    // Confirming the success dialog calls successConfirmed.
    viewModel.documentCompleted.observe(this) {
      it.contentIfNotHandled?.let { message ->
        show(R.string.success_title, message) { viewModel.successConfirmed() }
      }
    }

    // The request's message is a string resource id, resolved here with getString.
    viewModel.confirmationRequests.observe(this) {
      it.contentIfNotHandled?.let { request ->
        showAlert(
          R.string.warning_alert_title,
          getString(request.message),
          getString(R.string.alert_dismiss),
          null
        ) {
          // The same request object is passed back, so the view model learns which request was
          // confirmed.
          viewModel.confirmed(request)
        }
      }
    }
  }
}
