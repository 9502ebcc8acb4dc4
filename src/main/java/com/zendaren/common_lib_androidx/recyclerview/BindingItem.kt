/*
 * Gives each list item a stable id and a selection flag.
 */
package com.zendaren.common_lib_androidx.recyclerview

interface BindingItem {
    val bindingItemId: Long
    var selected: Boolean
}
