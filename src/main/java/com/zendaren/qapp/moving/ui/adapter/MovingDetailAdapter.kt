/*
 * Adapter for the moving detail list: every position uses the moving_detail_cell layout, and each
 * MovingQuantity is shown through a MovingDetailViewHolder built on that cell's binding.
 */
package com.zendaren.qapp.moving.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.MovingDetailCellBinding
import com.zendaren.qapp.moving.entity.MovingQuantity
import com.zendaren.qapp.moving.ui.holder.MovingDetailViewHolder

class MovingDetailAdapter: ItemBindingAdapter<MovingQuantity, MovingDetailCellBinding, MovingDetailViewHolder>() {

    override fun getViewHolder(binding: MovingDetailCellBinding): MovingDetailViewHolder {
        return MovingDetailViewHolder(binding)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.moving_detail_cell
    }

    /**
     * Two items count as unchanged when both the location code and the terminal-read quantity
     * match, so a change in any other field does not count as a content change.
     */
    override fun contentsAreTheSame(oldItem: MovingQuantity, newItem: MovingQuantity): Boolean {
        return oldItem.locationCode==newItem.locationCode && oldItem.quantityReadFromTerminal==newItem.quantityReadFromTerminal
    }

}
