/*
 * Shows DdtRow items in ddt_package_cell layouts through DdtRowViewHolder. Unlike DdtAdapter, it
 * passes its listener as itemButtonClickListener, not itemClickListener.
 */
package com.zendaren.qapp.loading.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.DdtPackageCellBinding
import com.zendaren.qapp.loading.entity.DdtRow
import com.zendaren.qapp.loading.ui.holder.DdtRowViewHolder

internal class DdtRowAdapter(
    itemButtonClickListener: ((item: DdtRow) -> Unit)
) : ItemBindingAdapter<DdtRow, DdtPackageCellBinding, DdtRowViewHolder>(
    itemButtonClickListener = itemButtonClickListener
) {

    override fun getViewHolder(binding: DdtPackageCellBinding): DdtRowViewHolder {
        return DdtRowViewHolder(binding)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.ddt_package_cell
    }

    /**
     * Only state is compared, so rows whose other fields differ still report the same contents.
     */
    override fun contentsAreTheSame(
        oldItem: DdtRow,
        newItem: DdtRow
    ): Boolean {
        return oldItem.state == newItem.state
    }
}
