/*
 * Converts between dp and px using the display's density, with integer math that truncates: 10dp
 * at 480 dpi is 30px, and 45px at 320 dpi is 22dp.
 */
package com.zendaren.common_lib_androidx.extensions

import android.content.Context
import android.util.DisplayMetrics

fun Int.fromDpToPx(context: Context): Int {
    val dpi = context.resources.displayMetrics.densityDpi
    return (this * dpi / DisplayMetrics.DENSITY_DEFAULT)
}

fun Int.fromPxToDp(context: Context): Int {
    val dpi = context.resources.displayMetrics.densityDpi
    return (this * DisplayMetrics.DENSITY_DEFAULT / dpi)
}
