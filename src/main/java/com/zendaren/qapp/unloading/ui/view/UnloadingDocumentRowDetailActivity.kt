package com.zendaren.qapp.unloading.ui.view

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager

import com.zendaren.common_lib_androidx.extensions.hideViewOnKeyboardShown
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentRowDetailBinding
import com.zendaren.qapp.unloading.ui.adapter.DocumentRowLabelAdapter
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentRowDetailViewModel

class UnloadingDocumentRowDetailActivity : BaseActivity<UnloadingDocumentRowDetailViewModel, ActivityUnloadingDocumentRowDetailBinding>() {
  override val viewModelClass: Class<UnloadingDocumentRowDetailViewModel>
    get() = UnloadingDocumentRowDetailViewModel::class.java

  override val layout = R.layout.activity_unloading_document_row_detail

  @SuppressLint("NotifyDataSetChanged")
  override fun bind(binding: ActivityUnloadingDocumentRowDetailBinding, viewModel: UnloadingDocumentRowDetailViewModel) {
    super.bind(binding, viewModel)

    // Throws if title holds no value yet, so the view model must fill it before bind runs.
    setToolbar(binding.toolbar, true, getString(R.string.order_number) +  viewModel.title.value!!)

    // A row not yet worked on gets its residual quantity as read quantity, then the screen is restarted
    if (viewModel.documentRow.value?.state.toString() == "NotWorkedOn" && viewModel.documentRow.value?.quantityReadFromTerminal.toString() == "0.000"
      && viewModel.documentRow.value?.residualQuantity?.signum() != 0) {
      // Setting quantityReadFromTerminal makes the check above fail on the next bind, so the
      // restart happens once per row (a zero residual would leave it "0.000" and restart forever).
      viewModel.documentRow.value?.quantityReadFromTerminal = viewModel.documentRow.value?.residualQuantity
      // finish and startActivity with the same intent rebuild the screen so the new read quantity
      // is shown.
      finish()
      startActivity(intent)
    }

    val adapter = DocumentRowLabelAdapter()

    binding.dismissButton.setOnClickListener {
      onBackPressed()
    }

    binding.recyclerView.adapter = adapter
    // Vertical-only scrolling keeps the label list from taking horizontal swipes.
    binding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
      override fun canScrollHorizontally() = false
      override fun canScrollVertically() = true
    }

    // A datasetChanged event redraws every label, because the row's values can change in place
    // without a new list being submitted.
    viewModel.datasetChanged.observe(this) {
      adapter.notifyDataSetChanged()
    }

    viewModel.labels.observe(this) {
      adapter.submitList(it)
    }

    // Hides the button bar while the keyboard is up, and the subscription is released with
    // disposeBag.
    hideViewOnKeyboardShown(binding.buttonBarGroup, disposeBag)
  }
}
