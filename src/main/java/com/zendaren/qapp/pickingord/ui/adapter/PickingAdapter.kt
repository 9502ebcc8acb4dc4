/*
 * Shows the list of outgoing orders, one pickingord_cell per order, and passes taps to the given
 * listener.
 */
package com.zendaren.qapp.pickingord.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingordCellBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrder
import com.zendaren.qapp.pickingord.ui.holder.PickingViewHolder

class PickingAdapter (
    clickListener: (OutgoingOrder) -> Unit
) : ItemBindingAdapter<OutgoingOrder, PickingordCellBinding, PickingViewHolder>(clickListener) {

    /**
     * Only state, picked quantity and package count are compared, so two orders that differ only
     * in other fields count as having the same contents.
     */
    override fun contentsAreTheSame(oldItem: OutgoingOrder, newItem: OutgoingOrder): Boolean {
        return (oldItem.state == newItem.state
                && oldItem.pickedQuantity == newItem.pickedQuantity
                && oldItem.packagesNumber == newItem.packagesNumber)
    }

    override fun getViewHolder(binding: PickingordCellBinding) = PickingViewHolder(binding)

    /**
     * Every position uses the same layout, so the list has a single cell type.
     */
    override fun getLayoutIdForPosition(position: Int) = R.layout.pickingord_cell

}
