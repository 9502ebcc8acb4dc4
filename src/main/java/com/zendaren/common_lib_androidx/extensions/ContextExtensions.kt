/*
 * Reads a color from the context's current theme by resolving an attribute, following references
 * to their final value when resolveRefs is true, and returns the resolved data.
 */
package com.zendaren.common_lib_androidx.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    resolveRefs: Boolean = true
): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
