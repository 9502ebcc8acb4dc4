/*
 * Supplies the list adapter for the rows of an outgoing order. It uses the picking_row_cell layout
 * and passes two display flags to every row holder.
 */
package com.zendaren.qapp.picking.ui.adapter

import androidx.annotation.LayoutRes
import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingRowCellBinding
import com.zendaren.qapp.picking.entity.OutgoingOrderRow
import com.zendaren.qapp.picking.ui.holder.PickingRowViewHolder

/**
 * Both flags are fixed when the adapter is built, and each new PickingRowViewHolder gets the same
 * values, so changing them takes a new adapter.
 */
class PickingRowAdapter(
        val locationEnabled: Boolean,
        val lotEnabled: Boolean,
        itemClickListener: (OutgoingOrderRow) -> Unit
) : ItemBindingAdapter<OutgoingOrderRow, PickingRowCellBinding, PickingRowViewHolder>(itemClickListener) {

    override fun getViewHolder(binding: PickingRowCellBinding): PickingRowViewHolder =
            PickingRowViewHolder(locationEnabled, lotEnabled, binding)

    @LayoutRes
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.picking_row_cell

    /**
     * Rows count as unchanged while state, terminal-read quantity and package number all match.
     */
    override fun contentsAreTheSame(
            oldItem: OutgoingOrderRow,
            newItem: OutgoingOrderRow
    ) = oldItem.state == newItem.state
            && oldItem.quantityReadFromTerminal == newItem.quantityReadFromTerminal
            && oldItem.packageNumber == newItem.packageNumber

}
