/*
 * Holds one activity result together with the request code it arrived under.
 */
package com.zendaren.common_lib_androidx.rx.rxactivityresult

class ActivityForResultRequest(val requestCode: Int, val activityResult: ActivityResult)
