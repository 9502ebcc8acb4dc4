/*
 * Receives row and row-button taps with the adapter position and item id.
 */
package com.zendaren.common_lib_androidx.recyclerview

interface ItemClickListener {
    fun onItemClick(itemPosition: Int, itemId: Long)
    fun onItemButtonClick(itemPosition: Int, itemId: Long)
}
