/*
 * Adapter for the movement list: every position uses the moving_list_cell layout, each MovementRow
 * is shown through a MovingListViewHolder, and the optional click callback is passed on to the
 * base adapter.
 */
package com.zendaren.qapp.moving.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.MovingListCellBinding
import com.zendaren.qapp.moving.entity.MovementRow
import com.zendaren.qapp.moving.ui.holder.MovingListViewHolder

class MovingListAdapter(itemClickListener: ((MovementRow) -> Unit)? = null) : ItemBindingAdapter<MovementRow, MovingListCellBinding, MovingListViewHolder>(itemClickListener) {

    override fun getViewHolder(binding: MovingListCellBinding): MovingListViewHolder {
        return MovingListViewHolder(binding)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.moving_list_cell
    }

    /**
     * A row counts as unchanged only while its state and both its deposited and withdrawn totals
     * match, so changes in any other field do not count.
     */
    override fun contentsAreTheSame(oldItem: MovementRow, newItem: MovementRow): Boolean {
        return oldItem.state==newItem.state && oldItem.totalDepositedQuantity==newItem.totalDepositedQuantity && oldItem.totalWithdrawnQuantity==newItem.totalWithdrawnQuantity
    }

}
