package com.zendaren.mvvm_android_kt.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zendaren.mvvm_android_kt.application.MVVMApplication
import com.zendaren.mvvm_android_kt.exception.MVVMStringResException
import com.zendaren.mvvm_android_kt.livedata.Event
import com.zendaren.mvvm_android_kt.router.MVVMRouter
import kotlinx.coroutines.CoroutineScope

/**
 * A base class to model the viewmodel of the MVVM framework.
 * Its intended use involves observing events posted to these class members.
 * Derivatives of this class should make use of postValue() and setValue()
 *
 * New options are forwarded to all registered partial viewmodels.
 */
open class MVVMViewModel(application: Application,
                         private val handle: SavedStateHandle) : AndroidViewModel(application) {

    /**
     * A set, so adding the same partial twice has no effect. Partials are never removed, so the
     * set keeps them for the life of this viewmodel.
     */
    private val partialViewModels: MutableSet<MVVMPartialViewModel> = mutableSetOf()

    /** Options passed in a previously instantiated instance of the viewmodel with the handle. */
    val startingOptions: MVVMViewModelOptions? by lazy {
        // Read lazily and cached, so later writes to this key are not reflected. The same key is
        // used by partials, so both can see the options of one launch.
        handle["VIEW_MODEL_OPTIONS_KEY"]
    }

    /** The error message LiveData to observe */
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    /** The success message LiveData to observe */
    val successMessage: MutableLiveData<Event<String>> = MutableLiveData()
    /** The version name of the app to observe */
    val version: MutableLiveData<String> = MutableLiveData()

    /**
     * Context of the application. [AndroidViewModel.getApplication] provides this, but unless required, access via
     * this function definition to make the intention of the use more obvious.
     */
    val applicationContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * A CoroutineScope instance keyed to the lifetime of the application, provided by [MVVMApplication].
     * Derivatives of this class should use this scope _sparingly_, in order to prevent leaking of resources.
     */
    protected val applicationScope: CoroutineScope get() = (getApplication<Application>() as MVVMApplication).applicationScope

    open fun onResume() {}

    /**
     * Handle impacts of the back button being pressed.
     *
     * @return true if the back even can be ignored or handled by the viewmodel.
     *         false if the viewmodel thinks the app should perform the back behvaior
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    protected fun getPartials(): Set<MVVMPartialViewModel> {
        return partialViewModels
    }

    open fun resetErrors() {}

    protected fun acceptError(errorStream: MutableLiveData<in String>, errorRes: Int) {
        // The string is resolved before the thread check, so an unknown resource id throws on the
        // calling thread whichever branch would run.
        val err = applicationContext.getString(errorRes)
        // LiveData.value may only be set on the main thread. postValue is used elsewhere, so the
        // value is applied later on the main thread, and if several posts happen before then only
        // the last one is delivered.
        if(Looper.myLooper() == Looper.getMainLooper()){
            errorStream.value = err
        }
        else{
            errorStream.postValue(err)
        }
    }

    protected fun acceptError(errorMessage: String) {
        if(Looper.myLooper() == Looper.getMainLooper()){
            // Each message is wrapped in a new Event, so the same text posted twice still counts
            // as two separate events.
            this.errorMessage.value = Event(errorMessage)
        }
        else {
            this.errorMessage.postValue(Event(errorMessage))
        }
    }

    /**
     * Open so that subclasses can send resource-based errors somewhere other than errorMessage.
     * Both exception overloads go through this.
     */
    protected open fun acceptError(errorRes: Int) {
        acceptError(applicationContext.getString(errorRes))
    }

    /**
     * If there is no string resource and no localized message, nothing is posted and the error is
     * dropped silently.
     */
    fun acceptError(e: Throwable) {
        // A string-resource exception is shown from its resource id instead of its message, so the
        // text is localized via the application context.
        if(e is MVVMStringResException) {
            acceptError(e.messageRes)
        } else if(e.localizedMessage != null) {
            acceptError(e.localizedMessage)
        }
    }

    /**
     * Call this function to accept an [Exception] and post its message as an error to the user.
     */
    protected fun acceptError(e: Exception) {
        // Same rules as the Throwable overload, kept for callers that have an Exception. Within
        // the class, Exception arguments resolve here.
        if(e is MVVMStringResException) {
            acceptError(e.messageRes)
        } else if(e.localizedMessage != null) {
            acceptError(e.localizedMessage)
        }
    }

    /**
     * Call to post new options to the viewmodel after it has been instantiated.
     */
    open fun onNewOptions(options: MVVMViewModelOptions) {
        // Partials are told in the set's iteration order. The base implementation only forwards,
        // so an override should call super or partials will miss the options.
        partialViewModels.forEach { partial ->
            partial.onNewOptions(options)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * This function should be called to add partial viewmodels to the parent viewmodels.
     */
    fun addPartial(partialViewModel: MVVMPartialViewModel) {
        partialViewModels.add(partialViewModel)
    }

    //region BackTo Functions
    fun backTo(activityClass: Class<*>) {
        // The same defaults apply to every shorthand form: options null, flags 0, animated true.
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
        // The application context is passed, not an activity, so the router gets no activity from
        // this viewmodel.
        MVVMRouter.backTo(applicationContext, activityClass, options, intentFlags, animated)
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
        MVVMRouter.open(applicationContext, activityClass, options, intentFlags, animated)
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
        MVVMRouter.newRoot(applicationContext, activityClass, options, intentFlags, animated)
    }
    //endregion
}
