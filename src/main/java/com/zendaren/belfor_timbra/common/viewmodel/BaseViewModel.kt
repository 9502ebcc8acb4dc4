package com.zendaren.belfor_timbra.common.viewmodel

import android.app.Application
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel
import com.zendaren.qapp.R
import com.zendaren.qapp.common.application.QuantoApplication

abstract class BaseViewModel(application: Application, handle: SavedStateHandle) : MVVMViewModel(
  application,handle) {
  /**
   * The version is set during construction, which may happen off the main thread. In that case it
   * is posted instead of assigned directly.
   */
  init {
    val applicationVersion = QuantoApplication.applicationVersion
    // setValue is only allowed on the main thread, otherwise post the value
    if (Thread.currentThread() == Looper.getMainLooper().thread) version.value = applicationVersion
    else version.postValue(applicationVersion)
  }
    fun getQAppApplication()=getApplication<QuantoApplication>()

  /**
   * Session expiry is dropped here and never reaches the base error handling. Every other resource
   * is passed on unchanged.
   */
  override fun acceptError(@StringRes errorRes: Int) {
    when(errorRes){
      R.string.session_expired -> {
        // an expired session is not reported as an error
      }
      else -> super.acceptError(errorRes)
    }
  }
}
