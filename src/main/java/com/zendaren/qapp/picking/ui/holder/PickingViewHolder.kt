/*
 * Binds one outgoing order into a picking cell by giving ItemBindingViewHolder BR.outgoingOrder as
 * the data binding variable id for the item.
 */
package com.zendaren.qapp.picking.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingCellBinding
import com.zendaren.qapp.picking.entity.OutgoingOrder

class PickingViewHolder(binding: PickingCellBinding) :
        ItemBindingViewHolder<OutgoingOrder, PickingCellBinding>(binding) {

    // Data binding variable id of the order item
    override val itemVariable = BR.outgoingOrder

}
