/*
 * Wraps the result code and the optional Intent that come back from a started activity. It offers
 * checks against the three standard Activity result constants, and value equality over both
 * fields.
 */
package com.zendaren.common_lib_androidx.rx.rxactivityresult

import android.app.Activity
import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {

    fun isOk(): Boolean {
        return resultCode == Activity.RESULT_OK
    }

    fun isCanceled(): Boolean {
        return resultCode == Activity.RESULT_CANCELED
    }

    fun isFirstUser(): Boolean {
        return resultCode == Activity.RESULT_FIRST_USER
    }

    /**
     * Combines the two fields in the usual 31-multiplier way, so equal objects hash alike. For
     * example, RESULT_OK (-1) with null data gives -31.
     */
    override fun hashCode(): Int {
        var result = resultCode
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityResult) return false
        if (resultCode != other.resultCode) return false
        // A null data only matches a null data. A non-null data is compared through the Intent's
        // own equals.
        if (data != null) {
            if (data != other.data) return false
        } else if (other.data != null) return false
        return true
    }

    override fun toString(): String {
        return "ActivityResult{" +
                "resultCode=" + resultCode +
                ", data=" + data +
                '}'
    }
}
