/*
 * Shows the rows of an outgoing order, and passes the location and lot settings to every view
 * holder it creates.
 */
package com.zendaren.qapp.pickingord.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingordRowCellBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingord.ui.holder.PickingRowViewHolder

/**
 * Both flags are fixed when the adapter is built, so changing either one means creating a new
 * adapter.
 */
class PickingRowAdapter (
    val locationEnabled: Boolean,
    val lotEnabled: Boolean,
    itemClickListener: (OutgoingOrderRow) -> Unit
) : ItemBindingAdapter<OutgoingOrderRow, PickingordRowCellBinding, PickingRowViewHolder>(itemClickListener) {

    /**
     * Rows count as unchanged when state, terminal-read quantity and package number all match,
     * even if other fields differ.
     */
    override fun contentsAreTheSame(oldItem: OutgoingOrderRow, newItem: OutgoingOrderRow): Boolean {
        return (oldItem.state == newItem.state
                && oldItem.quantityReadFromTerminal == newItem.quantityReadFromTerminal
                && oldItem.packageNumber == newItem.packageNumber)
    }

    override fun getViewHolder(binding: PickingordRowCellBinding): PickingRowViewHolder {
        return PickingRowViewHolder(locationEnabled, lotEnabled, binding)
    }

    /**
     * All rows share one layout, whatever their position.
     */
    override fun getLayoutIdForPosition(position: Int) = R.layout.pickingord_row_cell

}
