/*
 * Returns the same list typed as List<T> when every element is a T, including when it is empty;
 * otherwise returns null, and logs either outcome.
 */
package com.zendaren.common_lib_androidx.extensions

import com.zendaren.common_lib_androidx.util.RLog

inline fun <reified T>List<*>.asListOfType(): List<T>? =
    if (all { it is T }) {
        RLog.i("list cast successful")
        this as List<T>
    } else{
        RLog.i("list cast unsuccessful")
        null
    }
