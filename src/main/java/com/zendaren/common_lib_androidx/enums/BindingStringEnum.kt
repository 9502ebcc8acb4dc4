/*
 * String enum usable as a binding item: its id hashes rawValue, and selection always reads false
 * and ignores writes.
 */
package com.zendaren.common_lib_androidx.enums

import com.zendaren.common_lib_androidx.recyclerview.BindingItem

interface BindingStringEnum : StringEnum, BindingItem {
  override val bindingItemId get() = rawValue.hashCode().toLong()
  override var selected: Boolean
    get() = false
    set(_) {}
}
