package com.zendaren.qapp.pickingprod.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingprodRowCellBinding
import com.zendaren.qapp.pickingprod.entity.OutgoingOrderRow

class PickingRowViewHolder(val locationEnabled: Boolean, val lotEnabled: Boolean, binding: PickingprodRowCellBinding) : ItemBindingViewHolder<OutgoingOrderRow, PickingprodRowCellBinding>(binding) {

    // data-binding variable id of the row item
    override val itemVariable: Int = BR.outgoingOrderRow

    /**
     * Every bind resets both flags, so a recycled holder never keeps values from an earlier row.
     */
    override fun bind(item: OutgoingOrderRow) {
        // data-binding variable ids of the location and lot flags
        binding.setVariable(BR.locationEnabled, locationEnabled)
        binding.setVariable(BR.lotEnabled, lotEnabled)
        super.bind(item)
    }
}
