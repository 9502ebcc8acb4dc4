/*
 * Application base class that holds a main-thread coroutine scope and forwards backTo to
 * MVVMRouter; its foreground, background and low-memory hooks add no behaviour to the
 * superclass's.
 */
package com.zendaren.mvvm_android_kt.application

import com.zendaren.common_lib_androidx.application.ActivityLifecycleApplication
import com.zendaren.mvvm_android_kt.router.MVVMRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class MVVMApplication: ActivityLifecycleApplication() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun applicationDidEnterForeground() {

    }

    override fun applicationDidEnterBackground() {

    }

    fun backTo(activityClass: Class<*>) {
        MVVMRouter.backTo(this, activityClass)
    }
}
