/*
 * View holder for one MovementRow cell; it hands the cell binding and the movementRow variable id
 * to the base holder.
 */
package com.zendaren.qapp.moving.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.MovingListCellBinding
import com.zendaren.qapp.moving.entity.MovementRow

class MovingListViewHolder(binding: MovingListCellBinding) : ItemBindingViewHolder<MovementRow, MovingListCellBinding>(binding) {

    // Data binding variable id of the cell's item
    override val itemVariable: Int
        get() = BR.movementRow

}
