/*
 * Holds one lots_cell row and points the base holder at the lotGroup binding variable, in the same
 * way as the locations holder.
 */
package com.zendaren.qapp.availability.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.availability.entity.LotGroup
import com.zendaren.qapp.databinding.LotsCellBinding

class LotsViewHolder(binding: LotsCellBinding) :
    ItemBindingViewHolder<LotGroup, LotsCellBinding>(binding) {
    // data binding variable id of the cell item
    override val itemVariable: Int = BR.lotGroup
}
