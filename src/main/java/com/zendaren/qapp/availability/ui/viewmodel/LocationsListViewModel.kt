/*
 * Shares the parent's article LiveData, so this view and the parent observe the same instance. The
 * parent must be an AvailabilityListViewModel, or the cast throws.
 */
package com.zendaren.qapp.availability.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.viewmodel.MVVMPartialViewModel
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModel

class LocationsListViewModel(parent: MVVMViewModel, handle: SavedStateHandle) :
    MVVMPartialViewModel(parent, handle) {

        val items = (parent as AvailabilityListViewModel).items

}
