/*
 * Binds three pick-from-list text fields (reason, supplier, document) to lists and selected values
 * held by the view model, keeping each field's text and its selected value in step. For each
 * field, typed text is matched against the current list by display string and the match (or null)
 * is posted as the selection. Each selection change writes the display string back into the field.
 * Each new list replaces the adapter and clears both text and selection. The dismiss button closes
 * the screen the same way as Back, and the button bar is hidden while the keyboard shows.
 */
package com.zendaren.qapp.unloading.ui.view

import android.os.Looper
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.qapp.R
import com.zendaren.common_lib_androidx.R as CommonR
import com.zendaren.common_lib_androidx.extensions.disposedBy
import com.zendaren.common_lib_androidx.extensions.hideKeyboard
import com.zendaren.common_lib_androidx.extensions.hideViewOnKeyboardShown
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityUnloadingDocumentChoiceBinding
import com.zendaren.qapp.unloading.ui.viewmodel.UnloadingDocumentChoiceViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class UnloadingDocumentChoiceActivity : BaseActivity<UnloadingDocumentChoiceViewModel, ActivityUnloadingDocumentChoiceBinding>() {

    override val viewModelClass: Class<UnloadingDocumentChoiceViewModel> =
        UnloadingDocumentChoiceViewModel::class.java

    override val layout: Int = R.layout.activity_unloading_document_choice

    /**
     * Runs after the base class has supplied the binding and view model; every subscription made
     * here goes into disposeBag, and every LiveData observer is tied to this activity's lifecycle.
     */
    override fun bind(binding: ActivityUnloadingDocumentChoiceBinding, viewModel: UnloadingDocumentChoiceViewModel) {
        super.bind(binding, viewModel)
        setToolbar(binding.toolbar, true, R.string.unloading)

        // region Click
        binding.dismissButton
            .clicks()
            .subscribe {
                // Dismiss leaves the screen through the normal back handling rather than finishing
                // the activity directly.
                onBackPressed()
            }.disposedBy(disposeBag)

        // endregion
        // region Reason for Order
        val reasonItems = viewModel.reasons
        // The three field blocks below repeat the same wiring; a change to one usually belongs in
        // all three.
        val reasonSelected = viewModel.selectedReason
        binding.reasonField.run {
            val disposeBag = disposeBag
            // Turns the reason list into an Observable so typed text can be paired with the most
            // recent list; text typed before the first list arrives is dropped by withLatestFrom.
            val list = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this@UnloadingDocumentChoiceActivity, reasonItems))
            // Text is matched exactly against each item's display string, so a partial or edited
            // entry posts null, clearing the selection; for example, with items "A" and "B",
            // typing "A" selects "A", and typing "AB" posts null.
            textChanges()
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .withLatestFrom(list) { a, b -> a!! to b }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { (value, items) ->
                    reasonSelected.postValue(items?.firstOrNull { it.getStringValue(this@UnloadingDocumentChoiceActivity) == value })
                }.disposedBy(disposeBag)

            // distinctUntilChanged stops an equal selection from rewriting the text, which would
            // fire textChanges again and repost the same item in a loop.
            reasonSelected.distinctUntilChanged()
                .observe(this@UnloadingDocumentChoiceActivity) {
                    val value = it?.getStringValue(this@UnloadingDocumentChoiceActivity)
                    // The second argument is the filter flag: a chosen item is shown without
                    // opening the dropdown, while clearing the selection leaves filtering on.
                    setText(value, it == null)
                    if (it != null) {
                        // Hiding the keyboard is posted so it runs after the current text update
                        // and dropdown handling finish.
                        post {
                            hideKeyboard()
                        }
                    }
                }
            // A new list invalidates the old selection, so the adapter is rebuilt from display
            // strings and the text and selection are reset; a null list is treated as empty.
            reasonItems.observe(this@UnloadingDocumentChoiceActivity) {
                val values =
                    (it ?: emptyList()).map { reason -> reason.getStringValue(this@UnloadingDocumentChoiceActivity) }
                setAdapter(ArrayAdapter(this@UnloadingDocumentChoiceActivity, CommonR.layout.list_item, values))
                setText(null, false)
                // LiveData.value may only be set on the main thread; on any other thread the reset
                // goes through postValue and lands later.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    reasonSelected.value = null
                } else {
                    reasonSelected.postValue(null)
                }
            }
        }
        // endregion
        // region Supplier
        val supplierItems = viewModel.suppliers
        val supplierSelected = viewModel.selectedSupplier
        binding.supplierField.run {
            val disposeBag = disposeBag
            // Same wiring as the reason field, here for suppliers.
            val list = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this@UnloadingDocumentChoiceActivity, supplierItems))
            textChanges()
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .withLatestFrom(list) { a, b -> a!! to b }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { (value, items) ->
                    supplierSelected.postValue(items?.firstOrNull { it.getStringValue(this@UnloadingDocumentChoiceActivity) == value })
                }.disposedBy(disposeBag)
            // Echoes the chosen supplier back into the field without filtering and then hides the
            // keyboard.
            supplierSelected.distinctUntilChanged()
                .observe(this@UnloadingDocumentChoiceActivity) {
                    val value = it?.getStringValue(this@UnloadingDocumentChoiceActivity)
                    setText(value, it == null)
                    if (it != null) {
                        post {
                            hideKeyboard()
                        }
                    }
                }
            // A new supplier list clears the field and the selected supplier.
            supplierItems.observe(this@UnloadingDocumentChoiceActivity) {
                val values =
                    (it ?: emptyList()).map { supplier -> supplier.getStringValue(this@UnloadingDocumentChoiceActivity) }
                setAdapter(ArrayAdapter(this@UnloadingDocumentChoiceActivity, CommonR.layout.list_item, values))
                setText(null, false)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    supplierSelected.value = null
                } else {
                    supplierSelected.postValue(null)
                }
            }
        }
        // endregion
        // region Document
        val documentItems = viewModel.documents
        val documentSelected = viewModel.selectedDocument
        binding.documentField.run {
            val disposeBag = disposeBag
            // Same wiring as the reason field, here for documents.
            val list = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this@UnloadingDocumentChoiceActivity, documentItems))
            textChanges()
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .withLatestFrom(list) { a, b -> a!! to b }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { (value, items) ->
                    documentSelected.postValue(items?.firstOrNull { it.getStringValue(this@UnloadingDocumentChoiceActivity) == value })
                }.disposedBy(disposeBag)
            // Echoes the chosen document back into the field without filtering and then hides the
            // keyboard.
            documentSelected.distinctUntilChanged()
                .observe(this@UnloadingDocumentChoiceActivity) {
                    val value = it?.getStringValue(this@UnloadingDocumentChoiceActivity)
                    setText(value, it == null)
                    if (it != null) {
                        post {
                            hideKeyboard()
                        }
                    }
                }
            // A new document list clears the field and the selected document.
            documentItems.observe(this@UnloadingDocumentChoiceActivity) {
                val values =
                    (it ?: emptyList()).map { document -> document.getStringValue(this@UnloadingDocumentChoiceActivity) }
                setAdapter(ArrayAdapter(this@UnloadingDocumentChoiceActivity, CommonR.layout.list_item, values))
                setText(null, false)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    documentSelected.value = null
                } else {
                    documentSelected.postValue(null)
                }
            }
        }
        // endregion
        hideViewOnKeyboardShown(binding.buttonBarGroup, disposeBag)
    }
}
