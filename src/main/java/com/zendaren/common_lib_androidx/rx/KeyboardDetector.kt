/*
 * Reports whether the soft keyboard appears open by comparing the content view's visible window
 * frame with the full display height on each global layout pass. It gives a single Unknown when
 * there is no activity or no display metrics. Repeated states are filtered by
 * distinctUntilChanged, and the layout listener is removed when the subscription is cancelled.
 */
package com.zendaren.common_lib_androidx.rx

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import io.reactivex.rxjava3.core.Observable

class KeyboardDetector(private val activity: Activity?) {
    fun observe(): Observable<KeyboardStatus> {
        if (activity == null) return Observable.just(KeyboardStatus.Unknown)
        // If the content view is not a ViewGroup, no listener is registered and nothing is emitted
        // after subscribing.
        val rootView = activity.findViewById<View?>(android.R.id.content) as? ViewGroup

        // On API R and above the real metrics of the activity's display are used. Older versions
        // fall back to the deprecated default-display metrics.
        val realMetrics = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                activity.display?.let { display ->
                    DisplayMetrics().also { display.getRealMetrics(it) }
                }
            }
            else -> {
                @Suppress("DEPRECATION")
                DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
            }
        } ?: return Observable.just(KeyboardStatus.Unknown)

        val windowHeight = realMetrics.heightPixels
        return Observable.create<KeyboardStatus> { emitter ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                if (rootView == null) {
                    emitter.onNext(KeyboardStatus.Unknown)
                } else {
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)
                    // For example, with a height of 2000 and a visible frame of 1500, the result
                    // is 500, which exceeds 300 and gives Opened. A frame of 1900 leaves 100,
                    // which gives Closed.
                    val keypadHeight = windowHeight - r.height()
                    if (keypadHeight > windowHeight * MIN_KEYBOARD_HEIGHT_RATIO) {
                        emitter.onNext(KeyboardStatus.Opened)
                    } else {
                        emitter.onNext(KeyboardStatus.Closed)
                    }
                }
            }
            rootView?.apply {
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                emitter.setCancellable {
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        }.distinctUntilChanged()
    }

    companion object {
        /**
         * The fraction of the window height the hidden area must exceed to count as an open
         * keyboard.
         */
        const val MIN_KEYBOARD_HEIGHT_RATIO = 0.15
    }
}
