/*
 * Edits how one document row is split into labels and saves the result. The document, row, reason
 * and supplier come in through startingOptions. Each change to labelsNumber is debounced and then
 * resizes the shared labelList, which the labels LiveData re-emits as a copy. confirmButtonPressed
 * checks the row and that same labelList, then saves the row through DocumentsRepository and
 * returns to UnloadingDocumentRowsActivity. Error LiveData and the datasetChanged signal carry
 * validation results back to the view.
 */
package com.zendaren.qapp.unloading.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.extensions.debounce
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.DocumentLabel
import com.zendaren.qapp.unloading.entity.DocumentRow
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier
import com.zendaren.qapp.unloading.model.DocumentsRepository
import com.zendaren.qapp.unloading.model.LabelsStringConverter
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentRowsActivity
import kotlinx.coroutines.launch

class UnloadingDocumentRowDetailViewModel(application: Application, handle: SavedStateHandle): BaseViewModel(application, handle){

    /**
     * Each start value is read with a non-null assertion and a cast, so construction throws unless
     * the screen was opened with a Document, DocumentRow, ReasonForOrder and Supplier under these
     * keys.
     */
    private val _document: MutableLiveData<Document> = MutableLiveData(startingOptions!!.getAny(Keys.Document.rawValue) as Document)
    val document: LiveData<Document> = _document
    private val _documentRow: MutableLiveData<DocumentRow> = MutableLiveData(startingOptions!!.getAny(Keys.DocumentRow.rawValue) as DocumentRow)
    val documentRow: LiveData<DocumentRow> = _documentRow
    private val _reason: MutableLiveData<ReasonForOrder> = MutableLiveData(startingOptions!!.getAny(Keys.Reason.rawValue) as ReasonForOrder)
    private val _supplier: MutableLiveData<Supplier> = MutableLiveData(startingOptions!!.getAny(Keys.Supplier.rawValue) as Supplier)
    val supplier: LiveData<Supplier> = _supplier
    val reason: LiveData<ReasonForOrder> = _reason
    val labelsNumber: MutableLiveData<Int?>
    val title: MutableLiveData<String>
    val labelsNumberError: MutableLiveData<String?> = MutableLiveData<String?>()
    val quantityError: MutableLiveData<String?> = MutableLiveData<String?>()
    val articleError: MutableLiveData<String?> = MutableLiveData<String?>()
    val lotError: MutableLiveData<String?> = MutableLiveData<String?>()
    private val labelList: MutableList<DocumentLabel>
    val labels: LiveData<List<DocumentLabel>>
    /**
     * Fired after labels are changed in place, such as when their errors are set or cleared,
     * because labels itself only emits when the label count changes.
     */
    val datasetChanged = MutableLiveData(Unit)
    private val documentsRepository = DocumentsRepository()
    /**
     * Quantity given to each label added on the next growth of the list; the switchMap below sets
     * it.
     */
    var ValoreLabel: Int = 0;


    init {
        labelsNumber = MutableLiveData(documentRow.value!!.labelsNumber)
        // The title joins the document number and the row's order number with a slash, for example
        // "120/4".
        title = MutableLiveData("${_document.value!!.documentNumber}/${documentRow.value!!.orderNumber}")

        // labelList is the one mutable list that both the switchMap and confirmButtonPressed read
        // and change.
        labelList = LabelsStringConverter.stringToList(documentRow.value!!.labelsString).toMutableList()
        // The 500 ms debounce means typing a count such as 12 resizes the list once to 12, not
        // first to 1.
        val labelsNumberDebounced = labelsNumber.debounce(500, viewModelScope)

        // Grows or shrinks labelList to the requested number of labels
        labels = labelsNumberDebounced.switchMap {
            Log.d("WND","labelList.size ${labelList.size}")
            Log.d("WND","labelsNumber ${it}")
            Log.d("WND",  "Quantita ${documentRow?.value?.quantityReadFromTerminal?.toInt()}")

            if(it!=null && it > 0) {
                // The per-label quantity is integer division of the terminal quantity by the
                // count, e.g. 10 over 3 gives 3 each, and the remainder of 1 goes to no label.
                // A cleared quantity field counts as 0.
                ValoreLabel = (documentRow?.value?.quantityReadFromTerminal?.toInt() ?: 0) / it
            }

            Log.d("WND", "ValoreLabel ${ValoreLabel}")

            when {
                it == null || it == 0 -> labelList.clear()
                // Shrinking from 5 labels to 3 runs the loop for i = 5 and 4, dropping the last
                // two labels and keeping the quantities of labels 0 to 2.
                it > 0 && it < labelList.size -> {
                    for (i in labelList.size downTo (it+1)){
                        RLog.i("item removed")
                        labelList.removeLastOrNull()
                        ValoreLabel = 0;
                    }
                }
                else -> {
                    // Growing from 2 labels to 4 adds labels with indexes 2 and 3, each set to the
                    // current ValoreLabel, while the existing labels keep their quantities.
                    for (i in labelList.size until it) {
                        labelList.add(DocumentLabel(i,ValoreLabel))
                    }
                }
            }
            // A copy is emitted so observers get a new list object instead of the labelList that
            // is changed later.
            return@switchMap MutableLiveData(labelList.toMutableList())
        }
    }

    override fun resetErrors() {
        super.resetErrors()
        // Each value is set directly on the main thread and posted otherwise, since
        // confirmButtonPressed calls this from applicationScope.
        if (Thread.currentThread() == Looper.getMainLooper().thread) lotError.value = null else lotError.postValue(null)
        if (Thread.currentThread() == Looper.getMainLooper().thread) articleError.value = null else articleError.postValue(null)
        if (Thread.currentThread() == Looper.getMainLooper().thread) labelsNumberError.value = null else labelsNumberError.postValue(null)
        if (Thread.currentThread() == Looper.getMainLooper().thread) quantityError.value = null else quantityError.postValue(null)
        labelList.forEach {
            it.error = null
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) datasetChanged.value = Unit else datasetChanged.postValue(Unit)
    }

    fun confirmButtonPressed(){
        // The checks run in order and stop at the first one that fails: article codes, then
        // terminal quantity, then label quantities. Only a row that passes all of them is saved.
        applicationScope.launch {
            resetErrors()
            val valueToSave = documentRow.value!!
            // Holds the first label whose quantity is missing or zero; it is null when the list is
            // empty or every label has a quantity.
            val emptyQuantity = labelList.firstOrNull{ it.quantity == null || it.quantity == 0}
            when {
                valueToSave.supplierArticleCode.isEmpty() && valueToSave.articleCode.isEmpty() -> acceptError(articleError,R.string.one_field_mandatory)
                valueToSave.quantityReadFromTerminal == null -> {
                    acceptError(quantityError,R.string.field_mandatory)
                }
                emptyQuantity != null -> {
                    // Only this first label is marked, so other empty labels are flagged on later
                    // presses.
                    emptyQuantity.error = applicationContext.getString(R.string.field_mandatory)
                    if (Thread.currentThread() == Looper.getMainLooper().thread) datasetChanged.value = Unit else datasetChanged.postValue(Unit)
                }
                // Reaching this branch means no label has a null quantity, so the non-null
                // assertion holds.
                labelList.sumBy { it.quantity!! } != valueToSave.quantityReadFromTerminal!!.toInt() -> {
                    // labelsNumber is taken from labelList.size, so the saved count matches the
                    // labels actually stored, even if a debounced count change is still pending.
                    documentsRepository.save(applicationContext, valueToSave.copy(labelsNumber = labelList.size, labelsString = LabelsStringConverter.listToString(labelList)))
                    backTo(UnloadingDocumentRowsActivity::class.java)
                }
                else -> {
                    documentsRepository.save(applicationContext, valueToSave.copy(labelsNumber = labelList.size, labelsString = LabelsStringConverter.listToString(labelList)))
                    backTo(UnloadingDocumentRowsActivity::class.java)
                }
            }
        }
    }

}
