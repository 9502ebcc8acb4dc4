/*
 * Holds the tutorial screen's text as LiveData, starting from a fixed sample string that the
 * activity observes and displays.
 */
package com.zendaren.qapp.tutorial.view

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel

class TutorialViewModel(application: Application, handle: SavedStateHandle) :
    MVVMViewModel(application, handle) {

    val text = MutableLiveData("Testo di prova")
}
