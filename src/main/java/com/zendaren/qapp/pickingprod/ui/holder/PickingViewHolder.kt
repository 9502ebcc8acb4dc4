/*
 * Binds one outgoing order to a cell by setting it as the binding's outgoingOrder variable, with
 * no other per-item work.
 */
package com.zendaren.qapp.pickingprod.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingprodCellBinding
import com.zendaren.qapp.pickingprod.entity.OutgoingOrder

class PickingViewHolder(binding: PickingprodCellBinding) : ItemBindingViewHolder<OutgoingOrder, PickingprodCellBinding>(binding) {

    // data-binding variable id of the order item
    override val itemVariable: Int = BR.outgoingOrder
}
