/*
 * Binds one outgoing order row to its cell layout through data binding, with locationEnabled and
 * lotEnabled fixed per holder when it is built.
 */
package com.zendaren.qapp.pickingord.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingordRowCellBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrderRow

class PickingRowViewHolder(val locationEnabled: Boolean,
                           val lotEnabled: Boolean,
                           binding: PickingordRowCellBinding) :
        ItemBindingViewHolder<OutgoingOrderRow, PickingordRowCellBinding>(binding) {

    // Data binding variable id of the row item
    override val itemVariable: Int = BR.outgoingOrderRow

    override fun bind(item: OutgoingOrderRow) {
        // Both flags are set on every bind, before delegating to the base bind, so a recycled
        // holder also gets them.
        binding.setVariable(BR.locationEnabled, locationEnabled)
        binding.setVariable(BR.lotEnabled, lotEnabled)
        super.bind(item)
    }
}
