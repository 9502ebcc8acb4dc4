/*
 * Supplies the list adapter for outgoing orders on the picking screen. Every row is inflated from
 * picking_cell and wrapped in a PickingViewHolder, and the click listener is passed on to
 * ItemBindingAdapter.
 */
package com.zendaren.qapp.picking.ui.adapter

import androidx.annotation.LayoutRes
import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingCellBinding
import com.zendaren.qapp.picking.entity.OutgoingOrder
import com.zendaren.qapp.picking.ui.holder.PickingViewHolder

class PickingAdapter(itemClickListener: (OutgoingOrder) -> Unit) :
        ItemBindingAdapter<OutgoingOrder, PickingCellBinding, PickingViewHolder>(itemClickListener) {

    override fun getViewHolder(binding: PickingCellBinding): PickingViewHolder =
            PickingViewHolder(binding)

    /**
     * Every position returns the same layout, so the list has a single view type.
     */
    @LayoutRes
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.picking_cell

    /**
     * Content counts as equal only when state, picked quantity and packages number all match. A
     * difference in any other field of the order is ignored here.
     */
    override fun contentsAreTheSame(
            oldItem: OutgoingOrder,
            newItem: OutgoingOrder
    ) = oldItem.state == newItem.state
            && oldItem.pickedQuantity == newItem.pickedQuantity
            && oldItem.packagesNumber == newItem.packagesNumber
}
