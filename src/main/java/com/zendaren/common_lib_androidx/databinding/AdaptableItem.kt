/*
 * Contract for items that render themselves as display text using a Context.
 */
package com.zendaren.common_lib_androidx.databinding

import android.content.Context

interface AdaptableItem {
  fun getStringValue(context: Context):String
}
