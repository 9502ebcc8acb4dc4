/*
 * Lists the rows of an outgoing order using pickingprod_row_cell for every position, handing the
 * constructor's two flags, along with each binding, to every PickingRowViewHolder it creates.
 */
package com.zendaren.qapp.pickingprod.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.PickingprodRowCellBinding
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow
import com.zendaren.qapp.pickingprod.ui.holder.PickingRowViewHolder

class PickingRowAdapter(val locationEnabled: Boolean, val lotEnabled: Boolean, itemClickListener: (item: OutgoingOrderRow) -> Unit) : ItemBindingAdapter<OutgoingOrderRow, PickingprodRowCellBinding, PickingRowViewHolder>(itemClickListener) {
    /**
     * The flags are vals, so every holder from this adapter shows location and lot the same way.
     */
    override fun getViewHolder(binding: PickingprodRowCellBinding): PickingRowViewHolder = PickingRowViewHolder(locationEnabled, lotEnabled, binding)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.pickingprod_row_cell

    /**
     * Rows match when state, quantityReadFromTerminal and packageNumber are all equal; no other
     * field is compared.
     */
    override fun contentsAreTheSame(oldItem: OutgoingOrderRow, newItem: OutgoingOrderRow): Boolean =
        oldItem.state == newItem.state && oldItem.quantityReadFromTerminal == newItem.quantityReadFromTerminal && oldItem.packageNumber == newItem.packageNumber
}
