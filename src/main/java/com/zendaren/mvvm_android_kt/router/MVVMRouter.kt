/*
 * Starts activities from the application's lastActivity through three public entry points that
 * differ only in the MVVMNavigationDirection they pass. redirectTo builds the intent with
 * createIntent and launches it. createIntent adds the caller's flags, an optional no-animation
 * flag and the view-model options, then the flags for the direction. Any failure is printed and
 * rethrown as a RuntimeException.
 */
package com.zendaren.mvvm_android_kt.router

import android.content.Context
import android.content.Intent
import com.zendaren.mvvm_android_kt.application.MVVMApplication
import com.zendaren.mvvm_android_kt.view.MVVMView
import com.zendaren.mvvm_android_kt.viewmodel.MVVMViewModelOptions

class MVVMRouter {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(
            context: Context,
            activityClass: Class<*>,
            options: MVVMViewModelOptions? = null,
            intentFlags: Int = 0,
            animated: Boolean = true
        ) {
            redirectTo(context, activityClass, options, MVVMNavigationDirection.OPEN, intentFlags, animated)
        }

        @JvmStatic
        @JvmOverloads
        fun backTo(
            context: Context,
            activityClass: Class<*>,
            options: MVVMViewModelOptions? = null,
            intentFlags: Int = 0,
            animated: Boolean = true
        ) {
            redirectTo(context, activityClass, options, MVVMNavigationDirection.BACK, intentFlags, animated)
        }

        @JvmStatic
        @JvmOverloads
        fun newRoot(
            context: Context,
            activityClass: Class<*>,
            options: MVVMViewModelOptions? = null,
            intentFlags: Int = 0,
            animated: Boolean = true
        ) {
            redirectTo(context, activityClass, options, MVVMNavigationDirection.NEW_ROOT, intentFlags, animated)
        }

        @JvmStatic
        @JvmOverloads
        private fun redirectTo(context: Context, activityClass: Class<*>, options: MVVMViewModelOptions?, direction: MVVMNavigationDirection, intentFlags: Int = 0, animated: Boolean = true) {
            // Requires applicationContext to be an MVVMApplication and lastActivity to be
            // non-null; a failed cast or the !! throws here and is caught below.
            try {
                val intent = createIntent(context, activityClass, direction, intentFlags, options, animated)
                (context.applicationContext as MVVMApplication).lastActivity!!.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // Only the message is passed on, not the exception as cause, so the stack trace
                // printed above is the only record of where it failed.
                throw RuntimeException(e.message)
            }
        }

        @Throws(ClassNotFoundException::class)
        private fun createIntent(context: Context, activityClass: Class<*>, direction: MVVMNavigationDirection, intentFlags: Int, options: MVVMViewModelOptions?, animated: Boolean): Intent {
            val intent = Intent(context, activityClass).apply {
                // Zero means no extra flags; addFlags ORs flags together, so the direction flags
                // below are added to these and don't replace them.
                if (intentFlags != 0) {
                    addFlags(intentFlags)
                }

                if (!animated) {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }

                // Stored under the same key that MVVMView and MVVMPartial read the options back
                // from.
                options?.let {
                    putExtra(MVVMView.VIEW_MODEL_OPTIONS_KEY, it)
                }

            }

            when (direction) {
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing instance of
                // the target and hands it the intent through onNewIntent, rather than creating a
                // new instance.
                MVVMNavigationDirection.BACK -> {
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }

                // CLEAR_TASK only takes effect together with NEW_TASK; the pair clears the task
                // and starts the target as its only activity.
                MVVMNavigationDirection.NEW_ROOT -> {
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }

                else -> {
                    //Open or undefined category
                }
            }

            return intent
        }
    }
}
