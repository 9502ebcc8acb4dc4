package com.zendaren.mvvm_android_kt.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicLong

/**
 * A base class to model a partial of a viewmodel.
 * Ideally, the parent is the MVVMViewModel or a derivative thereof.
 *
 * A partial is registered with its parent through [MVVMViewModel.addPartial].
 * Navigation calls are forwarded to the parent.
 */
open class MVVMPartialViewModel(val parent: MVVMViewModel,
                                val handle: SavedStateHandle) : ViewModel() {

    /**
     * The counter lives in the companion object, so all partials share it whatever their parent.
     */
    companion object {
        @JvmStatic
        private val NEXT_ID = AtomicLong(1)
    }

    /**
     * Ids come from one counter shared by every partial in the process, so they are unique only
     * for this process run: 1, 2, 3 and so on. A partial rebuilt after process death can get a
     * different id.
     */
    val id = NEXT_ID.getAndIncrement().toString()

    /** Options passed in a previously instantiated instance of the partial with the handle.
     * Options are available for handling by the partial and the parent. */
    val startingOptions: MVVMViewModelOptions? by lazy {
        // Read once on first access and cached. Later changes under this key in the handle are not
        // seen here; updates arrive through onNewOptions instead.
        handle["VIEW_MODEL_OPTIONS_KEY"]
    }

    /**
     * Call to post new options to the partial after it has been instantiated.
     */
    open fun onNewOptions(options: MVVMViewModelOptions) {}

    /**
     * Separate from the parent's resetErrors; the parent does not call it, so callers must reset
     * partials themselves.
     */
    open fun resetErrors() {}

    //region BackTo Functions
    fun backTo(activityClass: Class<*>) {
        // Every shorthand overload fills in the same defaults: no options, intent flags 0 and
        // animated true. Only the four-argument form does the work.
        backTo(activityClass, null, 0, true)
    }
    fun backTo(activityClass: Class<*>, animated: Boolean) {
        backTo(activityClass, null, 0, animated)
    }
    fun backTo(activityClass: Class<*>, intentFlags: Int) {
        backTo(activityClass, null, intentFlags, true)
    }
    fun backTo(activityClass: Class<*>, options: MVVMViewModelOptions?) {
        backTo(activityClass, options, 0, true)
    }
    fun backTo(activityClass: Class<*>, intentFlags: Int, animated: Boolean) {
        backTo(activityClass, null, intentFlags, animated)
    }
    fun backTo(activityClass: Class<*>, options: MVVMViewModelOptions?, animated: Boolean) {
        backTo(activityClass, options, 0, animated)
    }
    fun backTo(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int) {
        backTo(activityClass, options, intentFlags, true)
    }
    fun backTo(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int, animated: Boolean) {
        // The partial does no routing itself; the parent's router call decides the outcome.
        parent.backTo(activityClass, options, intentFlags, animated)
    }
    //endregion

    //region Open Functions
    fun open(activityClass: Class<*>) {
        open(activityClass, null, 0, true)
    }
    fun open(activityClass: Class<*>, animated: Boolean) {
        open(activityClass, null, 0, animated)
    }
    fun open(activityClass: Class<*>, intentFlags: Int) {
        open(activityClass, null, intentFlags, true)
    }
    fun open(activityClass: Class<*>, options: MVVMViewModelOptions?) {
        open(activityClass, options, 0, true)
    }
    fun open(activityClass: Class<*>, intentFlags: Int, animated: Boolean) {
        open(activityClass, null, intentFlags, animated)
    }
    fun open(activityClass: Class<*>, options: MVVMViewModelOptions?, animated: Boolean) {
        open(activityClass, options, 0, animated)
    }
    fun open(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int) {
        open(activityClass, options, intentFlags, true)
    }
    fun open(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int, animated: Boolean) {
        // Forwarded unchanged, so the defaults and behaviour always match the parent's open.
        parent.open(activityClass, options, intentFlags, animated)
    }
    //endregion

    //region NewRoot Functions
    fun newRoot(activityClass: Class<*>) {
        newRoot(activityClass, null, 0, true)
    }
    fun newRoot(activityClass: Class<*>, animated: Boolean) {
        newRoot(activityClass, null, 0, animated)
    }
    fun newRoot(activityClass: Class<*>, intentFlags: Int) {
        newRoot(activityClass, null, intentFlags, true)
    }
    fun newRoot(activityClass: Class<*>, options: MVVMViewModelOptions?) {
        newRoot(activityClass, options, 0, true)
    }
    fun newRoot(activityClass: Class<*>, intentFlags: Int, animated: Boolean) {
        newRoot(activityClass, null, intentFlags, animated)
    }
    fun newRoot(activityClass: Class<*>, options: MVVMViewModelOptions?, animated: Boolean) {
        newRoot(activityClass, options, 0, animated)
    }
    fun newRoot(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int) {
        newRoot(activityClass, options, intentFlags, true)
    }
    fun newRoot(activityClass: Class<*>, options: MVVMViewModelOptions?, intentFlags: Int, animated: Boolean) {
        // Forwarded unchanged to the parent, like backTo and open.
        parent.newRoot(activityClass, options, intentFlags, animated)
    }
    //endregion
}
