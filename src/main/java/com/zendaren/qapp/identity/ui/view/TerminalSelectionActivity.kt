/*
 * Lets the user pick a terminal from a dropdown and keeps the view model's selectedTerminal in
 * step with the text field in both directions. Text changes are matched against the latest
 * terminal list by display string. Selection changes rewrite the field. A new list rebuilds the
 * adapter with a placeholder entry first and clears the selection. Confirmation requests open an
 * alert whose action calls confirmed.
 */
package com.zendaren.qapp.identity.ui.view

import android.os.Looper
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.showAlert
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityTerminalSelectionBinding
import com.zendaren.qapp.identity.ui.viewmodel.TerminalSelectionViewModel
import io.reactivex.rxjava3.core.Observable

class TerminalSelectionActivity : BaseActivity<TerminalSelectionViewModel, ActivityTerminalSelectionBinding>() {

    override val viewModelClass = TerminalSelectionViewModel::class.java
    override val layout = R.layout.activity_terminal_selection

    @Suppress("UNCHECKED_CAST")
    override fun bind(binding: ActivityTerminalSelectionBinding, viewModel: TerminalSelectionViewModel) {
        super.bind(binding, viewModel)

        setToolbar(binding.toolbar, true, R.string.change_terminal)

        val lifecycleOwner = this

        val items            = viewModel.terminals
        val selectedItem     = viewModel.selectedTerminal
        val textView         = binding.terminalField
        val disposeBag       = disposeBag

        val textViewDefaultString = getString(R.string.select_terminal)
        // Turns the terminals LiveData into an Rx stream bound to this activity's lifecycle, so
        // that text changes can sample the current list. withLatestFrom drops any text events that
        // arrive before the list first emits.
        val itemsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, items))

        textView.textChanges().map { it.toString() }
            .distinctUntilChanged()
            .withLatestFrom(itemsObservable) { t1, t2 -> Pair(t1, t2) } // To have access to items list.
            .subscribe {
                selectedItem.postValue(
                    if (it.first == textViewDefaultString) { // In case the user selects the default title.
                        null
                    } else {
                        val usingContext = this
                        // The first terminal whose getStringValue equals the typed text is chosen.
                        // If no terminal matches, null is posted.
                        it.second?.find { item -> item!!.getStringValue(usingContext) == it.first }
                    }
                )
            }.disposedBy(disposeBag)

        selectedItem.distinctUntilChanged().observe(
            lifecycleOwner,
            {
                // Passing false as the second argument to AutoCompleteTextView.setText changes the
                // text without triggering dropdown filtering.
                textView.setText(
                    it?.getStringValue(this) ?: textViewDefaultString,
                    false
                )
            }
        )

        items.observe(lifecycleOwner, { list ->
            val itemList = list?.let {
                // The placeholder is put at the front, so two terminals give three adapter entries
                // and the setText below shows the placeholder.
                listOf(textViewDefaultString) + it.map { item -> item!!.getStringValue(this) }
            } ?: listOf(textViewDefaultString)
            textView.setAdapter(
                ArrayAdapter(this, com.zendaren.common_lib_androidx.R.layout.list_item, itemList)
            )
            textView.setText(
                itemList.first(),
                false
            )
            // LiveData.setValue may only be called on the main thread, so other threads fall back
            // to postValue.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                selectedItem.value = null
            } else {
                selectedItem.postValue(null)
            }
        })

        viewModel.confirmationRequests.observe(lifecycleOwner) {
            val confirmationRequest = it?.getContentIfNotHandled()
            confirmationRequest?.run {
                val request = this
                this@TerminalSelectionActivity.showAlert(
                    R.string.warning_alert_title,
                    getString(R.string.delete_database_terminal_change),
                    getString(R.string.alert_dismiss),
                    null
                ) {
                    // The request captured above is handed back, so the view model receives the
                    // exact request the user confirmed.
                    viewModel.confirmed(request)
                }
            }
        }
    }
}
