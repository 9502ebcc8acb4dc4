/*
 * Shows one lot and its quantity as a selectable list item.
 */
package com.zendaren.qapp.availability.entity

import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import java.math.BigDecimal

data class LotGroup(
    val lotCode: String,
    val quantity: BigDecimal
) : BindingItem {

    override var selected: Boolean = false
    /**
     * Uses lotCode alone, so two groups with the same code share a list id.
     */
    override val bindingItemId: Long = lotCode.hashCode().toLong()

    fun getQuantityString(): String {
        val scale = 3
        // Throws if quantity has more than three decimals.
        return quantity.setScale(scale).toString()
    }
}
