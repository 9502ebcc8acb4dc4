package com.zendaren.mvvm_android_kt.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the factory an MVVMView uses for its view model: the view model is built through its
 * (Application, SavedStateHandle) constructor, and the handle starts from the given bundle, so the
 * starting options stored under VIEW_MODEL_OPTIONS_KEY reach [MVVMViewModel.startingOptions].
 */
class MVVMViewModelFactoryProducer {

    companion object {
        @JvmStatic
        fun <V : MVVMViewModel> getFactory(activity: AppCompatActivity, defaultArgs: Bundle?, viewModelClass: Class<V>): ViewModelProvider.Factory {
            return object : AbstractSavedStateViewModelFactory(activity, defaultArgs) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return modelClass
                        .getConstructor(Application::class.java, SavedStateHandle::class.java)
                        .newInstance(activity.application, handle)
                }
            }
        }
    }
}
