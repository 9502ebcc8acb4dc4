/*
 * Connects a device scan model to LiveData that screens observe. onStart starts the model and
 * subscribes an observer to its results. The observer turns each result into a hardware scan
 * error, a scanned string, or both. onStop halts the model but leaves the observer attached; it is
 * detached only in onCleared. Key events are passed straight to the model, which decides whether
 * they were consumed.
 */
package com.zendaren.qapp.common.ui.viewmodel

import android.app.Application
import android.os.Looper
import android.view.KeyEvent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

import com.zendaren.belfor_timbra.common.constants.Tags
import com.zendaren.belfor_timbra.common.viewmodel.BaseViewModel
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.model.Barcode
import com.zendaren.qapp.common.model.DeviceScanModel
import com.zendaren.qapp.common.model.DeviceScanResult

abstract class ScanViewModel(application: Application, handle: SavedStateHandle) :
    BaseViewModel(application, handle) {

    val stringScanned = MutableLiveData<String>()
    val manualCodeInserted = MutableLiveData<Barcode>()
    val scanError = MutableLiveData<ScanError>()
    /**
     * Starts false and is not changed by this class.
     */
    val scanButtonVisible = MutableLiveData(false)

    private val deviceScanModel = DeviceScanModel()

    // Values are set directly on the main thread and posted from any other thread
    private val deviceScanModelObserver = Observer<DeviceScanResult> { event ->
        if (event.error != null) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                scanError.value = ScanError.Hardware
            } else {
                scanError.postValue(ScanError.Hardware)
            }
        }
        event.scannedString?.let {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                stringScanned.value = it
            } else {
                stringScanned.postValue(it)
            }
        }
    }

    fun onStart() {
        deviceScanModel.onStart(applicationContext)
        // Subscribing without a lifecycle owner keeps the observer active until the removal in
        // onCleared.
        deviceScanModel.resultStream.observeForever(deviceScanModelObserver)
    }

    fun onStop() {
        deviceScanModel.onStop(applicationContext)
    }

    override fun onCleared() {
        super.onCleared()
        deviceScanModel.resultStream.removeObserver(deviceScanModelObserver)
    }

    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        RLog.i(Tags.Scan.rawValue, "")
        // The returned Boolean is the model's own answer on whether it consumed the key.
        return deviceScanModel.dispatchKeyEvent(event)
    }
}
