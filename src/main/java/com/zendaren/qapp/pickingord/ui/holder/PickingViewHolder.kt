/*
 * Holds one outgoing order cell in the list; it only supplies the data binding variable id and
 * leaves the binding itself to the inherited base holder.
 */
package com.zendaren.qapp.pickingord.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.PickingordCellBinding
import com.zendaren.qapp.pickingord.entity.OutgoingOrder

class PickingViewHolder(binding: PickingordCellBinding) :
        ItemBindingViewHolder<OutgoingOrder, PickingordCellBinding>(binding) {

    // Data binding variable id of the order item
    override val itemVariable: Int = BR.outgoingOrder
}
