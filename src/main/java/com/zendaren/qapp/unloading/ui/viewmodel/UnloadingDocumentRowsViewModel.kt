/*
 * Drives the screen that lists the rows of one unloading document, whose document, reason and
 * supplier come from the starting options. The row list comes from a repository flow that is
 * rebuilt each time refreshList fires. A scanned code is parsed by ConvertiBarcode into type,
 * article and lot, which are stored on the repository before a row search. The first match then
 * goes through pressed, the same path a tapped row takes, to open the detail screen. Completion
 * runs through completePressed, which may emit a confirmation request that comes back through
 * confirmed and repeats the call with confirmed true.
 */
package com.zendaren.qapp.unloading.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.common_lib_androidx.extensions.debounceOnce
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.model.BarcodeNotMatchingException
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import com.zendaren.qapp.main.ui.view.MainActivity
import com.zendaren.qapp.picking.entity.QuantityState
import com.zendaren.qapp.picking.model.ConfirmationRequest
import com.zendaren.qapp.unloading.entity.Document
import com.zendaren.qapp.unloading.entity.DocumentRow
import com.zendaren.qapp.unloading.entity.ReasonForOrder
import com.zendaren.qapp.unloading.entity.Supplier
import com.zendaren.qapp.unloading.model.DocumentsRepository
import com.zendaren.qapp.unloading.ui.view.UnloadingDocumentRowDetailActivity
import java.math.BigDecimal
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class UnloadingDocumentRowsViewModel(
    application: Application,
    handle: SavedStateHandle
) : ScanViewModel(application, handle) {
    var MoveAuto = false
    private val documentsRepository = DocumentsRepository()
    val confirmationRequests = MutableLiveData<Event<ConfirmationRequest>>()
    /**
     * The starting options must hold a Document, a ReasonForOrder and a Supplier under these keys;
     * a missing one throws a NullPointerException and a wrong type throws a ClassCastException
     * while the view model is built.
     */
    private val _document = MutableLiveData(startingOptions!!.getAny(Keys.Document.rawValue) as Document)
    private val _reason = MutableLiveData(startingOptions!!.getAny(Keys.Reason.rawValue) as ReasonForOrder)
    private val _supplier = MutableLiveData(startingOptions!!.getAny(Keys.Supplier.rawValue) as Supplier)
    var isCompleteEnabled = MutableLiveData(true)
    /**
     * The saved configuration supplies usaVar, carSep, usaTpa and barcodeOrderMode for barcode
     * parsing; construction fails when nothing has been saved.
     */
    val functions: Functions = ConfigurationModel().getSavedFunctions(applicationContext)!!

    private val _refreshList = MutableLiveData<Unit>()

    /**
     * Each value pushed into _refreshList makes switchMap drop the previous flow and ask the
     * repository for a fresh one. The lambda reads document, reason and supplier, which are
     * declared further down, but it runs only after init has given _refreshList a value, when all
     * of them exist.
     */
    private val _documentRows = _refreshList.switchMap { _ ->
        documentsRepository
            .getAllDocumentRows(applicationContext, reason.value!!, supplier.value!!, document.value!!, applicationScope)
            .distinctUntilChanged()
            .asLiveData()
    }

    /**
     * Splits a code by "_" and by CarSep into type, article, variant, lot, sublot and quantity,
     * but returns only type, article with variant, and lot. With CarSep ".", UsaTpa "S", UsaVar
     * "S" and mode ArticleLotQuantity, "T.A.B.V_L.S_5" yields type T, article A||B, variant V, lot
     * L, sublot S and quantity 5, and the return value is "T|A||B.V|L".
     */
    fun ConvertiBarcode(cBarcode: String, UsaVar:String, CarSep: String, UsaTpa: String, barcodeOrderMode: BarcodeOrderMode):String
    {
        val aBarcode: List<String> = cBarcode.split("_") //ID_ARTICOLO._LOTTO
        // Fields after the first one of the "_"-split are lot data; only this first field is cut
        // into article parts. With only one part the whole field is taken as the article id.
        var aArtico: List<String> = aBarcode[0].split(CarSep)
        Log.d("WND", "AAA" + aBarcode[0] + " " + UsaVar + " " + CarSep + " " +UsaTpa + " " + barcodeOrderMode.toString() )
        var C_ID_VAR_ART = ""
        var C_ID_TP_ARTICOLO = ""
        var C_ID_ARTICOLO = ""
        // A single article part is taken whole, so no type or variant is set even when UsaTpa or
        // UsaVar is "S".
        if (aArtico.size == 1) {
            C_ID_ARTICOLO = aArtico[0]
        } else {
            if (UsaTpa == "S"){
                C_ID_TP_ARTICOLO = aArtico[0]
                Log.d("WND", "AAA C_ID_TP_ARTICOLO " + C_ID_TP_ARTICOLO)
                if (UsaVar == "S") {
                    var C_ID_ART = ""
                    // With UsaVar "S" the last part is the variant, so the loop stops one part
                    // before it. For any non-empty CarSep, CarSep.replace(CarSep,"||") is just
                    // "||", so the inner parts are joined with "||".
                    for (i in 1 until aArtico.size - 1) {
                        C_ID_ART = C_ID_ART + aArtico[i] + CarSep.replace(CarSep,"||" )
                    }
                    C_ID_ARTICOLO = C_ID_ART
                    C_ID_VAR_ART = aArtico[aArtico.size - 1]
                } else {
                    var C_ID_ART = ""
                    for (i in 1 until aArtico.size) {
                        C_ID_ART = C_ID_ART + aArtico[i] + CarSep.replace(CarSep,"||")
                    }
                    C_ID_ARTICOLO = C_ID_ART

                }
                // This drops the trailing "||" left by the join loop. When the loop runs zero
                // times (UsaVar "S" with only two parts), the string is empty and stays empty.
                C_ID_ARTICOLO = C_ID_ARTICOLO.removeSuffix("||")
                Log.d("WND", "AAA C_ID_ARTICOLO " + C_ID_TP_ARTICOLO)
            } else {
                Log.d("WND", "aArtico.size " + aArtico.size.toString())
                // Without a type, article parts start at index 0, e.g. "A.B.V" with UsaVar "S"
                // gives article "A||B" and variant "V".
                if (UsaVar == "S") {
                    var C_ID_ART = ""
                    for (i in 0 until aArtico.size - 1) {
                        C_ID_ART = C_ID_ART + aArtico[i] + CarSep.replace(CarSep,"||" )
                    }
                    C_ID_ARTICOLO = C_ID_ART
                    C_ID_VAR_ART = aArtico[aArtico.size - 1]
                } else {
                    var C_ID_ART = ""
                    for (i in 0 until aArtico.size ) {
                        C_ID_ART = C_ID_ART + aArtico[i] + CarSep.replace(CarSep,"||")
                    }
                    C_ID_ARTICOLO = C_ID_ART
                }
                // Cuts the "||" after the last joined part. Here aArtico has at least two parts,
                // so the loop runs at least once and the string is at least two characters long.
                C_ID_ARTICOLO = C_ID_ARTICOLO.substring(0,C_ID_ARTICOLO.length-2)
            }
        }
        Log.d("WND", "C_ID_TP_ARTICOLO " + C_ID_TP_ARTICOLO)
        Log.d("WND", "C_ID_ARTICOLO " + C_ID_ARTICOLO)
        Log.d("WND", "C_ID_VAR_ART " + C_ID_VAR_ART)

        Log.d("WND", "aBarcode.size " + aBarcode.size.toString())
        var C_ID_LTT = ""
        var C_ID_SLTT = ""
        var N_QTA_PRO_MAG = ""
        // A code with more than three "_" fields matches none of these branches and leaves lot,
        // sublot and quantity empty.
        if (aBarcode.size == 1) {
            // lotto opzionale
        } else if (aBarcode.size == 2) {
            // lotto secco
            var aLotto: List<String> = aBarcode[1].split(CarSep)
            // A lot field with three or more CarSep parts matches neither branch, so lot and
            // sublot stay empty.
            if (aLotto.size == 1) {
                C_ID_LTT = aLotto[0]
                C_ID_SLTT = ""
            } else if (aLotto.size == 2) {
                C_ID_LTT = aLotto[0]
                C_ID_SLTT = aLotto[1]
            }
        } else if (aBarcode.size == 3) {
            var aLotto: List<String>
            // Without a known order mode the else branch takes lot-then-quantity order.
            if (barcodeOrderMode == BarcodeOrderMode.ArticleLotQuantity){
                aLotto = aBarcode[1].split(CarSep)
                // BigDecimal throws NumberFormatException on a non-numeric quantity field. The
                // observer treats that exception as an invalid barcode.
                N_QTA_PRO_MAG = BigDecimal(aBarcode[2]).toString()
            } else if(barcodeOrderMode == BarcodeOrderMode.ArticleQuantityLot) {
                aLotto = aBarcode[2].split(CarSep)
                N_QTA_PRO_MAG = BigDecimal(aBarcode[1]).toString()
            } else {
                aLotto = aBarcode[1].split(CarSep)
                N_QTA_PRO_MAG = BigDecimal(aBarcode[2]).toString()
            }
            Log.d("WND", "aLotto.size " + aLotto.size.toString())
            if (aLotto.size == 1) {
                C_ID_LTT = aLotto[0]
                C_ID_SLTT = ""
            } else if (aLotto.size == 2) {
                C_ID_LTT = aLotto[0]
                C_ID_SLTT = aLotto[1]
            }

        }
        Log.d("WND", "C_ID_LTT " + C_ID_LTT)
        Log.d("WND", "C_ID_SLTT " + C_ID_SLTT)
        Log.d("WND", "N_QTA_PRO_MAG " + N_QTA_PRO_MAG)

        var Risultato: String = ""
        if (C_ID_TP_ARTICOLO != "") {
            Risultato = Risultato + C_ID_TP_ARTICOLO + "."
        }
        if (C_ID_ARTICOLO != "") {
            Risultato = Risultato + C_ID_ARTICOLO
        }
        if (C_ID_VAR_ART != "") {
            Risultato = Risultato + "." + C_ID_VAR_ART
        }
        if (C_ID_LTT != "") {
            Risultato = Risultato + "_" + C_ID_LTT
            if (C_ID_SLTT != "") {
                Risultato = Risultato + "." + C_ID_SLTT
            }
        }
        if (N_QTA_PRO_MAG != "") {
            Risultato = Risultato + "_" + N_QTA_PRO_MAG
        }
        if (Risultato.endsWith(".")) {
            Risultato.removeSuffix(".")
        }
        if (C_ID_VAR_ART != "") {
            C_ID_ARTICOLO = C_ID_ARTICOLO + "." + C_ID_VAR_ART
        }

        // The result is "type|article|lot". The variant is joined to the article with ".", and the
        // sublot and quantity are not in it. Callers take the text before the first "|" and
        // after the last "|", so only the article part may contain "|".
        return C_ID_TP_ARTICOLO + "|" + C_ID_ARTICOLO + "|" + C_ID_LTT
    }

    val document: LiveData<Document> = _document
    val supplier: LiveData<Supplier> = _supplier
    val reason: LiveData<ReasonForOrder> = _reason
    val subtitle = document.map { document ->
        document.getStringValue(applicationContext)
    }

    val documentRows = _documentRows
    val showEmptyView = documentRows.debounceOnce(3000L, viewModelScope).map {
        it.isEmpty()
    }

    /**
     * Receives the string returned by a successful completeDocument.
     */
    val documentCompleted = MutableLiveData<Event<String>>()

    /**
     * Holds the lot last chosen by pressed; addRowPressed puts it into the new row.
     */
    var Lotto = ""

    /**
     * Runs on every scanned string. It parses the code, stores the search fields on the
     * repository, searches the rows off the scan callback, and opens the first match or reports an
     * invalid barcode.
     */
    private val scannedStringObserver = Observer<String> { scannedString ->
        try {
            // A local: the "type|article|lot" text must not become the lot of a row added later.
            val Lotto = ConvertiBarcode(scannedString,functions.usaVar,functions.carSep,functions.usaTpa,functions.barcodeOrderMode)
            // Splitting "T|A||B.V|L" gives ["T", "A||B.V", "L"], so the list always has three
            // entries.
            val parti = listOf(Lotto.substringBefore("|"), Lotto.substringAfter("|").substringBeforeLast("|"), Lotto.substringAfterLast("|"))
            // These repository fields are set before the search is launched. lotto stays on the
            // repository afterwards, and pressed reads it.
            documentsRepository.ricerca = scannedString
            documentsRepository.codArt = parti.getOrNull(1).toString()
            // With usaTpa "S" the searched article is type and article joined by ".", e.g.
            // "T.A||B.V".
            if (functions.usaTpa == "S"){
                documentsRepository.codArt = parti.getOrNull(0).toString() + "." + parti.getOrNull(1).toString()
            }
            documentsRepository.lotto = parti.getOrNull(2).toString()
            // The catches below cover only the parsing and the field setting before launch
            // returns. A failure that the search reports as a failed result is handled by
            // onFailure inside the coroutine.
            applicationScope.launch {
                val result = documentsRepository.getAllDocumentRowsRes(applicationContext, reason.value!!, supplier.value!!, document.value!!)
                result.onSuccess { rows ->
                    if (rows.isNotEmpty()) {
                        // Only the first matching row is opened; any further matches are ignored.
                        pressed(rows.first())
                    } else {
                        acceptError(R.string.invalid_product_barcode)
                    }
                }
                result.onFailure { e ->
                    RLog.i("error from server request: " + e.message)
                    acceptError(R.string.invalid_product_barcode)
                }
            }
        } catch (e: BarcodeNotMatchingException) {
            RLog.i("error from barcode parsing")
            acceptError(R.string.invalid_product_barcode)
        } catch (e: NumberFormatException) {
            RLog.i("error from barcode parsing")
            acceptError(R.string.invalid_product_barcode)
        }
    }

    /**
     * This block must stay below scannedStringObserver, because property initializers and init
     * blocks run in source order. Loading the list comes first, then listening for scans.
     */
    init {
        refreshList()
        stringScanned.observeForever(scannedStringObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed here.
        stringScanned.removeObserver(scannedStringObserver)
    }

    /**
     * LiveData.value may be set only on the main thread, so other threads use postValue, which
     * delivers the value later on the main thread.
     */
    fun refreshList() {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            _refreshList.value = Unit
        } else {
            _refreshList.postValue(Unit)
        }
    }

    /**
     * isCompleteEnabled blocks a second run while one is in progress; the finally block enables it
     * again. A first call usually passes confirmed false. If the server asks for confirmation, the
     * UI answers through confirmed, which calls this again with true.
     */
    fun completePressed(confirmed: Boolean) {
        if (isCompleteEnabled.value != true) return
        isCompleteEnabled.value = false
        applicationScope.launch {
            try {
                val res = documentsRepository.completeDocument(applicationContext, document.value!!, reason.value!!, confirmed)
                res.onSuccess {
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        documentCompleted.value = Event(it)
                    } else {
                        documentCompleted.postValue(Event(it))
                    }
                }
                res.onFailure {
                    // This exception is compared by equality and turned into a confirmation
                    // request instead of an error message; every other failure goes to
                    // acceptError.
                    if (it == QuantoException.SendUnexpectedValuesConfirmationException) {
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            confirmationRequests.value = Event(ConfirmationRequest.UnexpectedValuesConfirmation)
                        } else {
                            confirmationRequests.postValue(Event(ConfirmationRequest.UnexpectedValuesConfirmation))
                        }
                    } else {
                        acceptError(it)
                    }
                }
            } finally {
                isCompleteEnabled.value = true
            }
        }
    }

    /**
     * Only UnexpectedValuesConfirmation leads to an action: it repeats completion with confirmed
     * true. Other requests are ignored.
     */
    fun confirmed(request: ConfirmationRequest) {
        when (request) {
            ConfirmationRequest.UnexpectedValuesConfirmation -> {
                completePressed(true)
            }
            else -> {}
        }
    }

    fun successConfirmed() {
        // Completato, ritorno alla schermata principale
        backTo(MainActivity::class.java)
    }

    /**
     * Builds a blank row for the current document with id 0, state NotWorkedOn and the current
     * Lotto as its lot. Its row number is one more than the count of loaded rows, e.g. 5 rows give
     * 6. The row list must have loaded at least once, or _documentRows.value!! throws.
     */
    fun addRowPressed() {
        val document = document.value!!
        Log.d("WND", "document: " + document)
        val newRow = DocumentRow(
            0L,
            document.supplierId,
            document.fiscalYear,
            document.documentNumber,
            document.documentType,
            document.documentTypeId,
            document.documentDate,
            null,
            _documentRows.value!!.size + 1,
            "", "", "", "", "", "", "", "", "",
            Lotto,
            0,
            "",
            BigDecimal(0),
            "",
            BigDecimal(0),
            false,
            "",
            0,
            0,
            QuantityState.NotWorkedOn,
            document.identifier,
            true,
        )
        pressed(newRow)
    }

    /**
     * Opens the detail screen for a row, whether tapped, matched by a scan or newly added. While
     * the repository's lotto is non-empty, it replaces the row's own lotId.
     */
    fun pressed(row: DocumentRow) {
        Lotto = documentsRepository.lotto
        if (Lotto == "") {
            Lotto = row.lotId
        }
        // A row with nothing read yet opens prefilled with its residual quantity; compareTo
        // ignores the scale, so 0.000 read back from the database matches too.
        val quantity = if (row.quantityReadFromTerminal?.compareTo(BigDecimal(0)) == 0) row.residualQuantity else row.quantityReadFromTerminal
        // A null quantityReadFromTerminal makes compareTo yield null, so the quantity stays null
        // instead of becoming the residual quantity. copy builds a new row and leaves the one
        // passed in unchanged.
        val newRow = row.copy(lotId = Lotto,quantityReadFromTerminal = quantity)
        // The detail screen receives the same three keys this view model reads at start, plus the
        // prepared row.
        val options = MVVMViewModelOptions()
        options.put(Keys.Reason.rawValue, reason.value!!)
        options.put(Keys.Supplier.rawValue, supplier.value!!)
        options.put(Keys.Document.rawValue, document.value!!)
        options.put(Keys.DocumentRow.rawValue, newRow)
        open(UnloadingDocumentRowDetailActivity::class.java, options)
    }

}
