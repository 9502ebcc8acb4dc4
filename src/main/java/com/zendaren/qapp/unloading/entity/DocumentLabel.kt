/*
 * Selectable list row with a mutable quantity and error, identified to the adapter by its index.
 */
package com.zendaren.qapp.unloading.entity

import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import java.util.concurrent.atomic.AtomicLong

data class DocumentLabel(val index: Int, var quantity: Int?, var error: String? = null): BindingItem {
    override var selected = false

    /**
     * Each construction, copy() included, takes the next shared counter value, starting at "1".
     */
    val counter: String = COUNTER.addAndGet(1L).toString()

    override val bindingItemId: Long
        get() = index.toLong()

    companion object {
        @JvmStatic
        val COUNTER = AtomicLong(0L)
    }
}
