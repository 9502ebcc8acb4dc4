/*
 * Exposes the parent's per-lot totals LiveData as items. The parent must be an
 * AvailabilityListViewModel, or the cast throws ClassCastException.
 */
package com.zendaren.qapp.availability.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel

class LotsListViewModel(parent: MVVMViewModel, handle: SavedStateHandle) :
    MVVMPartialViewModel(parent, handle) {

    val items = (parent as AvailabilityListViewModel).lots
}
