/*
 * View holder for one MovingQuantity cell; it hands the cell binding and the movingQuantity
 * variable id to the base holder.
 */
package com.zendaren.qapp.moving.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.MovingDetailCellBinding
import com.zendaren.qapp.moving.entity.MovingQuantity

class MovingDetailViewHolder(binding: MovingDetailCellBinding) : ItemBindingViewHolder<MovingQuantity, MovingDetailCellBinding>(binding) {

    // Data binding variable id of the cell's item
    override val itemVariable: Int
        get() = BR.movingQuantity

}
