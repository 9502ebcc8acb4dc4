/*
 * Flips a View between VISIBLE and hidden, where hidden means GONE by default and INVISIBLE when
 * goneWhenNotVisible is false.
 */
package com.zendaren.common_lib_androidx.extensions

import android.view.View

fun View.toggleVisibility(goneWhenNotVisible: Boolean = true) {
    if (visibility == View.INVISIBLE || visibility == View.GONE) {
        visibility = View.VISIBLE
    } else {
        visibility = if (goneWhenNotVisible) View.GONE else View.INVISIBLE
    }
}
