/*
 * Parses each string pushed into stringScanned with a LocationLotProductBarcodeParser and routes
 * the result into either a location-code stream or a product-code stream. fusedScans and
 * scanHeaderVisible combine those two streams for subclasses and views. The parser is built in
 * init before the observer is attached, and initBarcodeParser can rebuild it with a different
 * location setting. The observer is attached with observeForever, so onCleared removes it. Parse
 * failures, and any exception thrown while routing, are reported through acceptError rather than
 * propagated.
 */
package com.zendaren.qapp.common.ui.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.zendaren.common_lib_androidx.extensions.accept
import com.zendaren.common_lib_androidx.extensions.combineLatest
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.R
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationLotProductBarcodeParser
import com.zendaren.qapp.common.model.LotBarcode
import com.zendaren.qapp.common.model.ProductBarcode
import com.zendaren.qapp.common.model.ProductLotQuantityBarCode
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.model.ConfigurationModel
import kotlin.Pair

abstract class ProductScanViewModel(application: Application, handle: SavedStateHandle): ScanViewModel(application, handle) {

    val configurationModel = ConfigurationModel()
    var locationEnabled = false
    val lotEnabled = configurationModel.isLotEnabled(applicationContext)
    /**
     * The non-null assertion means construction throws if no functions have been saved.
     */
    val functions: Functions = configurationModel.getSavedFunctions(applicationContext)!!
    private var barcodeParser: LocationLotProductBarcodeParser? = null


    private val _scannedLocationCode = MutableLiveData<String?>(null)
    private val _scannedProductCode  = MutableLiveData<Barcode?>(null) //can be any barcode conforming one of the supported types
    val scannedLocationCode: LiveData<String?> = _scannedLocationCode
    /**
     * Exposes only the code text; subclasses that need the parsed barcode type use fusedScans.
     */
    val scannedProductCode: LiveData<String?> = _scannedProductCode.map { it?.code }
    var AzzeraProdotto: MutableLiveData<Int?> = MutableLiveData(0)


    val scanHeaderVisible: LiveData<Boolean> = combineLatest(scannedLocationCode, scannedProductCode).map {
        // locationEnabled is read only when a code changes and is not observed, so changing it
        // alone does not re-emit. The header shows only when location is enabled and at least one
        // code is set.
        locationEnabled && it.filterNotNull().isNotEmpty()
    }

    private val scannedStringObserver = Observer<String> { newScannedString ->
        try {
            val barcode = barcodeParser?.parse(functions, newScannedString)
            when (barcode) {
                is LocationBarcode -> {
                    Log.d("WND", barcode.code)
                    Log.d("WND", barcode.code.length.toString())
                    Log.d("WND", barcode.warehouse.length.toString())
                    Log.d("WND", barcode.lane.length.toString())
                    Log.d("WND", barcode.column.length.toString())
                    Log.d("WND", barcode.level.length.toString())
                    var stringa : String = barcode.code.substring(2,3);
                    Log.d("WND",stringa.toString())
                    // A six-character location code whose parts account for all six characters and
                    // whose third character is a digit is routed as a product. For example, parts
                    // of lengths 2, 2, 1 and 1 with a digit at index 2 go to the product stream.
                    // Anything else stays a location code.
                    if (barcode.code.length == 6 && barcode.code.length == barcode.warehouse.length + barcode.lane.length + barcode.column.length + barcode.level.length && TextUtils.isDigitsOnly(barcode.code.substring(2,3))== true)
                    {
                        _scannedProductCode.accept(barcode)
                    }
                    else
                    {
                        _scannedLocationCode.accept(barcode.code)
                    }

                }

                is ProductLotQuantityBarCode -> {
                    _scannedProductCode.accept(barcode)
                }

                is ProductBarcode -> {
                    _scannedProductCode.accept(barcode)
                }

                is LotBarcode -> {
                    _scannedProductCode.accept(barcode)
                }

                else -> {}
            }
        } catch (exception: Exception) {
            acceptError(R.string.invalid_product_or_location_barcode)
        }

    }

    /**
     * First observe here: location string can be null, barcode can be of different types, check!
     */
    protected val fusedScans:LiveData<Pair<String?, Barcode?>> = combineLatest(_scannedLocationCode, _scannedProductCode).map {
        RLog.i("fused scans emitting")
        // The as? casts yield null for a missing or unexpected element instead of throwing.
        Pair(it.first() as? String, it.last() as? Barcode)
    }

    init {
        // Runs before the observer is attached, so the first scanned string meets a configured
        // parser.
        initBarcodeParser()
        stringScanned.observeForever(scannedStringObserver)
    }

    protected fun initBarcodeParser(locationEnabled: Boolean = configurationModel.isLocationEnabled(applicationContext)) {
        // Stored for scanHeaderVisible, which reads it on each emission.
        this.locationEnabled = locationEnabled

        this.barcodeParser = LocationLotProductBarcodeParser(locationEnabled = locationEnabled, lotEnabled)
    }

    override fun onCleared() {
        super.onCleared()
        stringScanned.removeObserver(scannedStringObserver)
    }

    fun clearLocationCode() {
        _scannedLocationCode.accept(null)
    }

    fun clearProductCode() {
        _scannedProductCode.accept(null)
        AzzeraProdotto.accept(1)
    }
}
