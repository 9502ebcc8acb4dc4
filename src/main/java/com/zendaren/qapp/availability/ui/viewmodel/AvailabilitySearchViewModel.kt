/*
 * Drives a product availability search: a scanned or typed product code, joined with up to three
 * values loaded by CercaPcm, is sent to AvailabilityModel, and the results either open
 * AvailabilityListActivity or are written as text into searchResult. Scanned strings come in
 * through stringScanned from ScanViewModel, are parsed into productCode, and start
 * proceedButtonPressed at once. When that search fails, proceedButtonPressedAll runs the broader
 * query and publishes a text listing, while proceedCercaUbicazione filters up to 101 article codes
 * by location. LiveData writes check the calling thread, setting value on the main thread and
 * using postValue elsewhere.
 */
package com.zendaren.qapp.availability.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zendaren.belfor_timbra.common.constants.Keys
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.model.AvailabilityModel
import com.zendaren.qapp.availability.ui.view.AvailabilityListActivity
import com.zendaren.qapp.common.model.ProductBarcodeParser
import com.zendaren.qapp.common.ui.viewmodel.ScanViewModel
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import kotlinx.coroutines.launch

class AvailabilitySearchViewModel(
    application: Application,
    handle: SavedStateHandle
) : ScanViewModel(application, handle) {

    val model = AvailabilityModel(applicationContext)
    private val barcodeParser = ProductBarcodeParser()

    /**
     * Loaded once, when the view model is built, and passed to the barcode parser for every scan.
     */
    val functions : Functions =  ConfigurationModel().getSavedFunctions(applicationContext)!!

    val productCode = MutableLiveData<String?>(null)
    val productCodeError = MutableLiveData<String?>(null)
    /**
     * Enabled only when the trimmed code has text, so null or "  " gives false and " AB1 " gives
     * true.
     */
    val proceedButtonEnabled: LiveData<Boolean> = productCode.map { !it?.trim().isNullOrEmpty() }

    val searchResult = MutableLiveData<String>()

    /**
     * CercaPcm fills the checkN fields with display text "idPcm - pcmDesc", and the checkNval
     * fields with the same text. Any checkNval that is not empty is appended to the search code.
     */
    var check1: String  = ""
    var check2: String  = ""
    var check3: String  = ""
    var check1val: String  = ""
    var check2val: String  = ""
    var check3val: String  = ""

    /**
     * Becomes true as soon as CercaPcm finds at least one entry, and stays false for an empty
     * result.
     */
    var checkvisible = MutableLiveData<Boolean>(false)

    /**
     * A parse failure, or an exception thrown while the search is starting, is shown as the
     * invalid barcode message instead of a field error.
     */
    private val stringScannedObserver = Observer<String> {
        try {
            val barcode = barcodeParser.parse(functions, it)
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                productCode.value = barcode.code
            } else {
                productCode.postValue(barcode.code)
            }
            proceedButtonPressed()
        } catch(ex: Exception) {
            acceptError(R.string.invalid_product_barcode)
        }
    }

    init {
        // observeForever is used because a ViewModel has no lifecycle owner. onCleared removes the
        // same observer instance so the view model is not kept alive by stringScanned.
        stringScanned.observeForever(stringScannedObserver)
    }

    override fun onCleared() {
        super.onCleared()
        stringScanned.removeObserver(stringScannedObserver)
    }

    /**
     * Only the first three entries are used, in list order, and any further entries are ignored.
     */
    suspend fun CercaPcm(){

        val result = model.getAvailablePcm(applicationContext)

        if (result.isSuccess) {
            val availablePcm = result.getOrThrow()
            Log.e("WND",availablePcm.size.toString())
            var i =1
            for (tabd in availablePcm) {
                if (i == 1) {
                    check1 = "${tabd.idPcm} - ${tabd.pcmDesc}"
                    check1val = check1
                    if (Thread.currentThread() == Looper.getMainLooper().thread) {
                        checkvisible.value = true
                    } else {
                        checkvisible.postValue(true)
                    }
                }
                if (i == 2) {
                    check2 = "${tabd.idPcm} - ${tabd.pcmDesc}"
                    check2val = check2
                }
                if (i == 3) {
                    check3 = "${tabd.idPcm} - ${tabd.pcmDesc}"
                    check3val = check3
                }
                i++
            }
        }
       // A failed result is reported through acceptError, and the check fields keep whatever
       // values they had before.
       if (result.exceptionOrNull() != null) {
            acceptError(result.exceptionOrNull()!!)
        }

    }

    /**
     * Builds the search code from the trimmed product code plus each non-empty check value, joined
     * with "§". For example, "AB12" with check1val "3 - Red" gives "AB12§3 - Red".
     */
    fun proceedButtonPressed() {
        resetErrors()

        var code = productCode.value?.trim() ?: ""
        //Pcm: aggiunge al codice i valori dei CheckBox valorizzati
        if (!check1val.equals("")) {
            code = code + "§" + check1val.trim()
        }
        if (!check2val.equals("")) {
            code = code + "§" + check2val.trim()
        }
        if (!check3val.equals("")) {
            code = code + "§" + check3val.trim()
        }
        // This fails only when the product code is blank and all three check values are empty. A
        // blank code with a check value still searches.
        if (code.isEmpty()) {
            acceptError(productCodeError, R.string.field_mandatory)
            return
        }

        viewModelScope.launch {
            val result = model.getAvailableProducts(applicationContext, code)

            if (result.isSuccess) {
                val availableProducts = result.getOrThrow()
                val vm = MVVMViewModelOptions()
                Log.e("WND", availableProducts.size.toString())
                var dimensione =1
                var availableProducts_1   = availableProducts
                var availableProducts_2   = availableProducts
                var availableProducts_3   = availableProducts

                // Liste lunghe vengono divise in più blocchi per l'activity
                if (availableProducts.size > 1000)
                {
                    // For 1200 results, the blocks hold indices 0..499 (500 items), 500..1000 (501
                    // items) and 1001..1199 (199 items).
                    availableProducts_1   = availableProducts.take(500)
                    availableProducts_2   = availableProducts.slice(500..1000)
                    availableProducts_3   = availableProducts.slice(1001..availableProducts.size-1)
                    dimensione=3
                }
                else
                {
                    // For 700 results there are two blocks, holding 500 and 200 items. For 500 or
                    // fewer, the whole list stays in Data.
                    if (availableProducts.size > 500  && availableProducts.size <= 1000)
                    {
                        availableProducts_1   = availableProducts.take(500)
                        availableProducts_2   = availableProducts.slice(500..availableProducts.size-1)
                        dimensione=2
                    }
                }

                Log.e("WND", availableProducts_1.size.toString())
                Log.e("WND 1", availableProducts_1.toString())

                ConfigurationModel() .saveDatiDisp(applicationContext,"")

                vm.put(Keys.Data.rawValue, availableProducts_1)

                // Keys Data2 and Data3 are always put, holding "|" in place of a list when that
                // block is not used.
                if (dimensione>=2)
                {  vm.put(Keys.Data2.rawValue, availableProducts_2)
                } else
                {  vm.put(Keys.Data2.rawValue, "|")
                }

                if (dimensione==3)
                {  vm.put(Keys.Data3.rawValue, availableProducts_3)
                } else
                {  vm.put(Keys.Data3.rawValue, "|")
                }

                // The title is the full combined code, including any "§" parts.
                vm.put(Keys.Title.rawValue, code)

                Log.e("WND 2",code)
                open(AvailabilityListActivity::class.java, vm)
            }

            // On failure, the broader query runs in proceedButtonPressedAll. That method rebuilds
            // the same code and reports its own errors.
            if (result.exceptionOrNull() != null) { proceedButtonPressedAll()
            }
        }
    }



    fun proceedButtonPressedAll() {
        resetErrors()

        var code = productCode.value?.trim() ?: ""
        //Pcm: aggiunge al codice i valori dei CheckBox valorizzati
        if (!check1val.equals("")) {
            code = code + "§" + check1val.trim()
        }
        if (!check2val.equals("")) {
            code = code + "§" + check2val.trim()
        }
        if (!check3val.equals("")) {
            code = code + "§" + check3val.trim()
        }
        if (code.isEmpty()) {
            acceptError(productCodeError, R.string.field_mandatory)
            return
        }

        viewModelScope.launch {
            val result = model.getAvailableProductsAll(applicationContext, code)

            if (result.isSuccess) {

                val availableProducts = result.getOrThrow()

                Log.d("WND 2", availableProducts.toString())
                // availableProducts2 is only logged here.
                val availableProducts2 = availableProducts.map{it.articleCode }
                Log.d("WND 2", availableProducts2.toString())


                // Each product becomes "type.code - description", with the type prefix only when
                // usaTpa is "S". The list toString then yields text such as "[A.1 - X, B.2 - Y]".
                val changesLocations = availableProducts.map {

                    var tipoArticolo =""
                    if (it.functions.usaTpa == "S") {
                        tipoArticolo =   it.articleType + "."
                    }

                    val desc =tipoArticolo +
                            it.articleCode + " - " +
                            it.articleDescription

                    desc
                }.toString()

                // searchResult is read back as text by GetVariazione.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    searchResult.value = changesLocations
                } else {
                    searchResult.postValue(changesLocations)
                }
            }

            if (result.exceptionOrNull() != null) {
                acceptError(result.exceptionOrNull()!!)
            }
        }
    }


    fun proceedCercaUbicazione() {
        resetErrors()

        var code0 = productCode.value?.trim() ?: ""
        val code = "a"
        if (code.isEmpty()) {
            acceptError(productCodeError, R.string.field_mandatory)
            return
        }

        viewModelScope.launch {
            var prodCiclo = ""
            // The full list is fetched with the fixed code "a", and the entered text in code0 is
            // used only to filter locations.
            val result = model.getAvailableProductsAll(applicationContext, code)

            if (result.isSuccess) {

                val availableProducts = result.getOrThrow()
                var availableProducts2 = availableProducts.map { it.articleCode }

                // Article codes are recovered by stripping the brackets from the list's toString
                // output and splitting on ",". Each item is trimmed of the space that follows
                // the separator.
                val str = availableProducts2.toString().replace("[", "").replace("]", "")

                var from = 0 // indice di partenza
                val wordsIterator = str.split(",").map { it.trim() }

                 // The loop stops at index 100, so at most 101 codes are queried, one request
                 // each, in order.
                 for (i in from..minOf(100, wordsIterator.size - 1)) {
                    Log.d("WND", "Cerco A " + wordsIterator[i])
                    val result  = model.getAvailableProducts(applicationContext, wordsIterator[i])
                    if (result.isSuccess) {

                        val availableProducts = result.getOrThrow()
                        Log.d("WND", availableProducts.toString())
                        var ubicazioni = availableProducts.map { it.locationCode }
                        Log.d("WND", "Trovo Ubicazione per A " + ubicazioni)
                        // Both tests are substring checks on text: the locations list's toString
                        // must contain code0, and the article code must not already appear in
                        // prodCiclo.
                        if ((ubicazioni.toString().contains(code0)) && (prodCiclo.contains(wordsIterator[i]) == false)) {

                            // Each match appends a bracketed list string with no separator, so two
                            // matches read like "[A - X][B - Y]".
                            prodCiclo += availableProducts.map {
                                var tipoArticolo =""
                                if (it.functions.usaTpa == "S") {
                                    tipoArticolo =  it.articleType + "."
                                }

                                tipoArticolo + it.articleCode + " - " +
                                        it.articleDescription
                            }.toString()
                        }


                    }

                }
                // Published once, after every code in the loop has been queried, so an empty
                // string means no location matched.
                if (Thread.currentThread() == Looper.getMainLooper().thread) {
                    searchResult.value = prodCiclo
                } else {
                    searchResult.postValue(prodCiclo)
                }

            }

            if (result.exceptionOrNull() != null) {
                acceptError(result.exceptionOrNull()!!)
            }
        }
    }

    /**
     * Returns the last text set by proceedButtonPressedAll or proceedCercaUbicazione.
     */
    fun GetVariazione(): String {
        // When searchResult has never been set, this returns the text "null".
        return  ((searchResult.value).toString())

    }

    /**
     * Searches one given article code as it is, with no "§" parts and no check for a blank code.
     * The whole result goes into Data without splitting, and Data2 and Data3 are not put.
     */
    fun GotoRicerca(CodArt: String) {
        resetErrors()

        val code = CodArt
        Log.d("WND", "ABC " + code)
        if (code.isEmpty()) {
            acceptError(productCodeError, R.string.field_mandatory)
            return
        }

        viewModelScope.launch {
            val result = model.getAvailableProducts(applicationContext, code)

            if (result.isSuccess) {
                val availableProducts = result.getOrThrow()
                val vm = MVVMViewModelOptions()
                vm.put(Keys.Data.rawValue, availableProducts)
                vm.put(Keys.Title.rawValue, code)
                open(AvailabilityListActivity::class.java, vm)
            }

            if (result.exceptionOrNull() != null) {
                acceptError(result.exceptionOrNull()!!)
            }
        }
    }


    /**
     * Clears the product code field error, along with whatever the base class resets, before each
     * new search.
     */
    override fun resetErrors() {
        super.resetErrors()
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            productCodeError.value = null
        } else {
            productCodeError.postValue(null)
        }
    }
}
