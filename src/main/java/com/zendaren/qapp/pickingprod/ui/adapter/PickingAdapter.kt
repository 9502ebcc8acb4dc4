/*
 * Lists outgoing orders using the pickingprod_cell layout for every position and wraps each
 * binding in a PickingViewHolder; the click callback goes straight to the base adapter.
 */
package com.zendaren.qapp.pickingprod.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingprodCellBinding
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder
import com.zendaren.qapp.pickingprod.ui.holder.PickingViewHolder

class PickingAdapter(itemClickListener: (item: OutgoingOrder) -> Unit) : ItemBindingAdapter<OutgoingOrder, PickingprodCellBinding, PickingViewHolder>(itemClickListener) {
    override fun getViewHolder(binding: PickingprodCellBinding): PickingViewHolder = PickingViewHolder(binding)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.pickingprod_cell

    /**
     * Only state, pickedQuantity and packagesNumber are compared, so a change in any other field
     * still counts as the same contents.
     */
    override fun contentsAreTheSame(oldItem: OutgoingOrder, newItem: OutgoingOrder): Boolean =
        oldItem.state == newItem.state && oldItem.pickedQuantity == newItem.pickedQuantity && oldItem.packagesNumber == newItem.packagesNumber
}
