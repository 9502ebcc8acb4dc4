/*
 * Shows Ddt items in ddt_cell layouts through DdtViewHolder and passes each item click to the
 * given listener.
 */
package com.zendaren.qapp.loading.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.DdtCellBinding
import com.zendaren.qapp.loading.entity.Ddt
import com.zendaren.qapp.loading.ui.holder.DdtViewHolder

class DdtAdapter(
    itemClickListener: ((item: Ddt) -> Unit)
) : ItemBindingAdapter<Ddt, DdtCellBinding, DdtViewHolder>(
    itemClickListener = itemClickListener
) {
    override fun getViewHolder(binding: DdtCellBinding): DdtViewHolder {
        return DdtViewHolder(binding)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.ddt_cell
    }

    /**
     * Returns true when state and packagesNumber match; other fields are not compared, so a change
     * to companyName alone still counts as the same contents.
     */
    override fun contentsAreTheSame(
        oldItem: Ddt,
        newItem: Ddt
    ): Boolean {
        return oldItem.state == newItem.state
                && oldItem.packagesNumber == newItem.packagesNumber
    }
}
