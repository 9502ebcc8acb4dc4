package com.zendaren.qapp.picking.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingRowCellBinding
import com.zendaren.qapp.picking.entity.OutgoingOrderRow

class PickingRowViewHolder(
        val locationEnabled: Boolean,
        val lotEnabled: Boolean,
        binding: PickingRowCellBinding
) : ItemBindingViewHolder<OutgoingOrderRow, PickingRowCellBinding>(binding) {

    // Data binding variable id of the row item
    override val itemVariable = BR.outgoingOrderRow

    /**
     * The flags are set before super.bind so they are in place when the row item is bound.
     */
    override fun bind(item: OutgoingOrderRow) {
        // Data binding variable ids of the location and lot flags
        binding.setVariable(BR.locationEnabled, locationEnabled)
        binding.setVariable(BR.lotEnabled, lotEnabled)
        super.bind(item)
    }

}
