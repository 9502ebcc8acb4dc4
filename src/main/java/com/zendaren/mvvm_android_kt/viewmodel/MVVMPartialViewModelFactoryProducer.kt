package com.zendaren.mvvm_android_kt.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the factory an MVVMPartial uses for its partial view model: the partial is built through
 * its (MVVMViewModel, SavedStateHandle) constructor with the parent view model, and the handle
 * starts from the given bundle, so the options under VIEW_MODEL_OPTIONS_KEY reach
 * [MVVMPartialViewModel.startingOptions].
 */
class MVVMPartialViewModelFactoryProducer {

    companion object {
        @JvmStatic
        fun <V : MVVMPartialViewModel> getFactory(fragment: Fragment, parent: MVVMViewModel, defaultArgs: Bundle?, partialViewModelClass: Class<V>): ViewModelProvider.Factory {
            return object : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return modelClass
                        .getConstructor(MVVMViewModel::class.java, SavedStateHandle::class.java)
                        .newInstance(parent, handle)
                }
            }
        }
    }
}
