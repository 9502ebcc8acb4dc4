/*
 * ArrayAdapter showing each AdaptableItem's display string, while keeping the typed items in
 * items.
 */
package com.zendaren.common_lib_androidx.databinding

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import kotlin.jvm.JvmStatic

class ItemAdapter<T:AdaptableItem>(context: Context, @LayoutRes resource: Int, val items:List<T>,defaultTextString:String?=null) : ArrayAdapter<String>(context,resource, stringList(context,defaultTextString, items)){

  companion object {
    @JvmStatic
    fun<T:AdaptableItem>  stringList(context: Context,defaultTextString: String?,items: List<T>) = defaultTextString?.let{ listOf(it) }.orEmpty()+ items.map {
      it.getStringValue(context)
    }
  }
}
