/*
 * Lets a FragmentActivity start another activity and receive its result as an RxJava Single.
 * Construction finds or attaches a headless RxActivityResultFragment under a fixed tag, and start
 * passes through to that fragment.
 */
package com.zendaren.common_lib_androidx.rx.rxactivityresult

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import io.reactivex.rxjava3.core.Single

class RxActivityResult(activity: FragmentActivity) {

    private val fragment: RxActivityResultFragment
    init {
        val fm = activity.supportFragmentManager
        var fragment = fm.findFragmentByTag(FRAGMENT_TAG)

        // A fragment is added only when none exists under the tag. Later instances on the same
        // activity reuse the existing one and share its pending requests.
        if (fragment !is RxActivityResultFragment) {
            fragment = RxActivityResultFragment()

            fm.beginTransaction()
                .add(
                    fragment,
                    FRAGMENT_TAG
                )
                .commitAllowingStateLoss()

            // This runs the add at once, so the fragment is attached before start calls
            // startActivityForResult on it.
            fm.executePendingTransactions()
        }

        this.fragment = fragment
    }

    fun start(intent: Intent): Single<ActivityResult> {
        return fragment.start(intent)
    }

    companion object {

        private const val FRAGMENT_TAG = "com.zendaren.common_lib_androidx.RxActivityResultFragment"

    }
}
