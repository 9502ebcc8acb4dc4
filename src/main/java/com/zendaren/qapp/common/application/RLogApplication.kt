/*
 * On creation, reads the boolean manifest metadata entry log_enabled to switch RLog output on or
 * off, then logs an info message.
 */
package com.zendaren.qapp.common.application

import com.zendaren.common_lib_androidx.util.ManifestUtils
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.mvvm_android_kt.application.MVVMApplication

abstract class RLogApplication : MVVMApplication() {

    private val logEnabledKey = "log_enabled"

    // this should be called when the application is created
    override fun onCreate() {
        super.onCreate()
        val logEnabled = ManifestUtils.getMetadataBoolean(this, logEnabledKey)
        RLog.ENABLE = logEnabled
        RLog.i("ciao")
    }
}
