/*
 * Binds lot groups into lots_cell rows through LotsViewHolder. Unlike the locations adapter, it
 * keeps the base class's item ids and does not override them.
 */
package com.zendaren.qapp.availability.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.availability.entity.LotGroup
import com.zendaren.qapp.availability.ui.holder.LotsViewHolder
import com.zendaren.qapp.databinding.LotsCellBinding

class LotsAdapter :
    ItemBindingAdapter<LotGroup, LotsCellBinding, LotsViewHolder>() {
    override fun getViewHolder(binding: LotsCellBinding): LotsViewHolder = LotsViewHolder(binding)
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.lots_cell
    /**
     * Lot groups count as unchanged when their quantity matches. Other fields are not compared.
     */
    override fun contentsAreTheSame(oldItem: LotGroup, newItem: LotGroup): Boolean {
        return oldItem.quantity == newItem.quantity
    }
}
