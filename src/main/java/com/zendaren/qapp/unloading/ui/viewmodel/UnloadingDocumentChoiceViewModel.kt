/*
 * Drives a three-step choice of reason, supplier and document before opening the document rows
 * screen. Reasons are fetched once; suppliers are re-fetched from the selected reason, and
 * documents from the combined reason and supplier selections. Each fetch is a flow whose errors go
 * to acceptError before it is exposed as LiveData. The enabled flags follow whether each list is
 * non-null, and the proceed flag guards confirmPressed.
 */
package com.zendaren.qapp.unloading.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.combineLatest
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier
import com.zendaren.qapp.unloading.model.OrderChoiceModel
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentRowsActivity
import kotlinx.coroutines.flow.catch

class UnloadingDocumentChoiceViewModel(application: Application, handle : SavedStateHandle) : BaseViewModel(application, handle){

    val model = OrderChoiceModel()
    val selectedReason : MutableLiveData<ReasonForOrder?> = MutableLiveData(null)
    val selectedSupplier : MutableLiveData<Supplier?> = MutableLiveData(null)
    val selectedDocument : MutableLiveData<Document?> = MutableLiveData(null)

    /**
     * After catch hands a failure to acceptError the flow ends, so reasons keeps whatever it last
     * emitted.
     */
    val reasons : LiveData<List<ReasonForOrder>?> = model.getReasons(applicationContext).catch {
        acceptError(it)
    }.asLiveData()
    /**
     * switchMap detaches the previous reason's supplier source, so a late result for an old reason
     * never reaches suppliers; a null reason is passed straight to getSuppliers.
     */
    val suppliers : LiveData<List<Supplier>?> = selectedReason.switchMap {
        RLog.i("switchMap called suppliers")
        model.getSuppliers(applicationContext, it).catch {
            acceptError(it)
        }.asLiveData()
    }
    val documents : LiveData<List<Document>?> = combineLatest(selectedReason, selectedSupplier).switchMap {
        RLog.i("switchMap called documents")
        model.getDocuments(applicationContext, it).catch {
            acceptError(it)
        }.asLiveData()
    }

    val reasonsEnabled : LiveData<Boolean> = reasons.map {
        RLog.i(" reasons : ${it?.size}")
        it != null
    }
    val suppliersEnabled : LiveData<Boolean> = suppliers.map {
        it != null
    }
    val documentsEnabled : LiveData<Boolean> = documents.map {
        it != null
    }

    // Enabled only once reason, supplier and document are all selected
    val proceedButtonEnabled : LiveData<Boolean> = combineLatest(selectedReason, selectedSupplier, selectedDocument).map {
        // For example, reason and supplier set but document null leaves 2 of 3 non-null, so this
        // is false.
        val enabled = it.filterNotNull().size == it.size
        RLog.i("button enabled: $enabled")
        enabled
    }

    /**
     * Each !! throws if that selection is null, so call this only while proceedButtonEnabled is
     * true.
     */
    fun confirmPressed() {
        val options = MVVMViewModelOptions()
        options.put(Keys.Reason.rawValue, selectedReason.value!!)
        options.put(Keys.Supplier.rawValue, selectedSupplier.value!!)
        options.put(Keys.Document.rawValue, selectedDocument.value!!)
        open(UnloadingDocumentRowsActivity::class.java, options)
    }

}
