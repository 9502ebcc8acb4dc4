/*
 * Extension helpers for activities and fragments. They swap fragments with a slide whose direction
 * depends on a flag, show alerts that only their buttons close, and hide the soft keyboard. They
 * also bind an AutoCompleteTextView both ways to a LiveData list of AdaptableItem values. In each
 * binder, typed text is matched against the latest list and posted to selectedItem, selectedItem
 * changes are written back into the text view, and every new list rebuilds the adapter and clears
 * the selection. Rx subscriptions go into the caller's CompositeDisposable, so the caller ends
 * them, while LiveData observers follow the given lifecycle owner.
 */
package com.zendaren.common_lib_androidx.extensions

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rxbinding4.widget.textChanges
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.common_lib_androidx.rx.KeyboardDetector
import com.zendaren.common_lib_androidx.rx.KeyboardStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * With forward true the new fragment enters from the right and the old one leaves to the left;
 * false mirrors both, as for going back.
 */
fun AppCompatActivity.replaceFragmentIn(containerId: Int, withFragment: Fragment, forward: Boolean) {

    val enterAnimation = when (forward) {
        true -> R.anim.slide_in_from_right
        false -> R.anim.slide_in_from_left
    }

    val exitAnimation = when (forward) {
        true -> R.anim.slide_out_to_left
        false -> R.anim.slide_out_to_right
    }

    supportFragmentManager.commit {
        // The animations are set before replace so that they apply to that replace.
        setCustomAnimations(enterAnimation, exitAnimation)
        replace(containerId, withFragment)
    }
}

/**
 * Passes no cancel button, so the dialog shows only "Ok".
 */
fun AppCompatActivity.showAlert(title: Int, message: String, completion: (() -> Unit)? = null) {
    showAlert(title, message, null, null, completion)
}

fun AppCompatActivity.showAlert(title: Int, message: String, cancelButtonTitle: String? = null, cancelCallback: (() -> Unit)? = null, completion: (() -> Unit)? = null) {

    // With setCancelable(false) here and setCanceledOnTouchOutside(false) below, the back key and
    // outside taps don't close the dialog; the user closes it with a button.
    val dialogBuilder = AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)

    // Without a cancel title no negative button is added, and cancelCallback is never called.
    if (cancelButtonTitle != null) {
        dialogBuilder.setNegativeButton(cancelButtonTitle) { dialog, _ ->
            dialog.dismiss()
            cancelCallback?.invoke()
        }
    }

    val dialog = dialogBuilder.setPositiveButton("Ok") { dialog, _ ->
        dialog.dismiss()
        completion?.invoke()
    }.create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun AppCompatActivity.hideKeyboard() {
    @Suppress("NAME_SHADOWING")
    var currentFocus = currentFocus

    // When nothing has focus, a new View is created so that hideKeyboard still has a view to pass.
    if (currentFocus == null) currentFocus = View(this)
    hideKeyboard(currentFocus)
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The safe cast makes this a no-op if the service isn't an InputMethodManager.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun <T: AdaptableItem> AppCompatActivity.bindAutoCompleteTextView(items: LiveData<List<T>>, selectedItem: MutableLiveData<T?>, textView: AutoCompleteTextView, disposeBag: CompositeDisposable) {

    // LiveData to RX
    val itemsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, items))

    // withLatestFrom pairs each distinct text with the most recent list and drops text typed
    // before the list has emitted. Matching is exact label equality, so typing "Ap" toward "Apple"
    // posts null until the full label matches.
    textView.textChanges()
        .map { it.toString() }
        .distinctUntilChanged()
        .withLatestFrom(itemsObservable) { first, second -> Pair(first, second) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { pair ->
            val data = pair.second?.firstOrNull { it.getStringValue(this) == pair.first }
            selectedItem.postValue(data)
        }
        .disposedBy(disposeBag)

    selectedItem.distinctUntilChanged().observe(this, Observer {
        // Filtering runs only when clearing, so showing a chosen label doesn't reopen the
        // dropdown. That setText feeds textChanges, which posts the same item again, and
        // distinctUntilChanged stops that from looping.
        textView.setText(it?.getStringValue(this), it == null)
        if (it != null) {
            // Posted so that the keyboard is hidden after the text update has run.
            textView.post { hideKeyboard() }
        }
    })

    items.observe(this, Observer {

        // A null list gives an empty adapter.
        val adapter = ArrayAdapter(this, R.layout.list_item, it?.map { item ->
            item.getStringValue(this)
        } ?: listOf())
        textView.setAdapter(adapter)
        textView.setText(null, false)
        // setValue is used on the main thread and postValue elsewhere, because LiveData allows
        // setValue only on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            selectedItem.value = null
        } else {
            selectedItem.postValue(null)
        }
    })
}

/**
 * Like bindAutoCompleteTextView, except that textViewDefaultString sits first in the menu, stands
 * for "no selection" and is shown whenever selectedItem is null.
 */
fun <T: AdaptableItem> AppCompatActivity.bindSelectableMenu(items: LiveData<List<T>>, selectedItem: MutableLiveData<T?>, textView: AutoCompleteTextView, disposeBag: CompositeDisposable, textViewDefaultString: String) {

    // LiveData to RX
    val itemsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, items))

    textView.textChanges()
        .map { it.toString() }
        .distinctUntilChanged()
        .withLatestFrom(itemsObservable) { first, second -> Pair(first, second) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { pair ->
            val data = if (pair.first == textViewDefaultString) null else pair.second?.firstOrNull { it.getStringValue(this) == pair.first }
            selectedItem.postValue(data)
        }
        .disposedBy(disposeBag)

    selectedItem.distinctUntilChanged().observe(this, SelectableMenuObserver(this, textViewDefaultString, textView))

    items.observe(this, Observer {

        // Example: labels ["A","B"] with default "None" give ["None","A","B"], and a null list
        // gives ["None"].
        val adapter = ArrayAdapter(this, R.layout.list_item, it?.map { item ->
            item.getStringValue(this)
        }?.let { listOf<String>(textViewDefaultString) + it } ?: listOf(textViewDefaultString))
        textView.setAdapter(adapter)
        // Item 0 is the default string, so each new list shows the unselected state.
        textView.setText(adapter.getItem(0), false)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            selectedItem.value = null
        } else {
            selectedItem.postValue(null)
        }
    })
}

fun <T: AdaptableItem> Fragment.bindSelectableMenu(items: LiveData<List<T>>, selectedItem: MutableLiveData<T?>, textView: AutoCompleteTextView, disposeBag: CompositeDisposable, textViewDefaultString: String) {

    // requireContext throws unless the fragment is attached, so this must be called after
    // attachment; the observers follow the fragment's own lifecycle.
    val context = requireContext()

    // LiveData to RX
    val itemsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, items))

    textView.textChanges()
        .map { it.toString() }
        .distinctUntilChanged()
        .withLatestFrom(itemsObservable) { first, second -> Pair(first, second) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { pair ->
            val data = if (pair.first == textViewDefaultString) null else pair.second?.firstOrNull { it.getStringValue(context) == pair.first }
            selectedItem.postValue(data)
        }
        .disposedBy(disposeBag)

    selectedItem.distinctUntilChanged().observe(this, SelectableMenuObserver(context, textViewDefaultString, textView))

    items.observe(this, Observer {

        val adapter = ArrayAdapter(context, R.layout.list_item, it?.map { item ->
            item.getStringValue(context)
        }?.let { listOf<String>(textViewDefaultString) + it } ?: listOf(textViewDefaultString))
        textView.setAdapter(adapter)
        textView.setText(adapter.getItem(0), false)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            selectedItem.value = null
        } else {
            selectedItem.postValue(null)
        }
    })
}

/**
 * Same binding with the context and lifecycle owner passed in.
 */
fun <T: AdaptableItem> bindSelectableMenu(context: Context, lifecycleOwner: LifecycleOwner, items: LiveData<List<T>>, selectedItem: MutableLiveData<T?>, textView: AutoCompleteTextView, disposeBag: CompositeDisposable, textViewDefaultString: String) {

    // LiveData to RX
    val itemsObservable = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(lifecycleOwner, items))

    textView.textChanges()
        .map { it.toString() }
        .distinctUntilChanged()
        .withLatestFrom(itemsObservable) { first, second -> Pair(first, second) }
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { pair ->
            val data = if (pair.first == textViewDefaultString) null else pair.second?.firstOrNull { it.getStringValue(context) == pair.first }
            selectedItem.postValue(data)
        }
        .disposedBy(disposeBag)

    selectedItem.distinctUntilChanged().observe(lifecycleOwner, SelectableMenuObserver(context, textViewDefaultString, textView))

    items.observe(lifecycleOwner, Observer {

        val adapter = ArrayAdapter(context, R.layout.list_item, it?.map { item ->
            item.getStringValue(context)
        }?.let { listOf<String>(textViewDefaultString) + it } ?: listOf(textViewDefaultString))
        textView.setAdapter(adapter)
        textView.setText(adapter.getItem(0), false)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            selectedItem.value = null
        } else {
            selectedItem.postValue(null)
        }
    })
}

fun AppCompatActivity.hideViewOnKeyboardShown(view: View, disposeBag: CompositeDisposable) {
    // Visibility changes are posted to the view so that they run on its UI thread; statuses other
    // than Opened and Closed are ignored.
    KeyboardDetector(this)
        .observe()
        .subscribe {
            when(it) {
                KeyboardStatus.Opened -> {
                    view.post {
                        view.visibility = View.GONE
                    }
                }
                KeyboardStatus.Closed -> {
                    view.post {
                        view.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
        .disposedBy(disposeBag)
}
