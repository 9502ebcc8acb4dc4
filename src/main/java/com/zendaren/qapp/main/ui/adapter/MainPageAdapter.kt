/*
 * Adapts a list of Function items to the main page grid cells: every position uses the same
 * main_page_cell layout and a MainPageViewHolder built on its binding, and taps go to the given
 * listener.
 */
package com.zendaren.qapp.main.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.MainPageCellBinding
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.main.ui.holder.MainPageViewHolder

class MainPageAdapter(
    itemClickListener: (item: Function) -> Unit
) : ItemBindingAdapter<Function, MainPageCellBinding, MainPageViewHolder>(itemClickListener) {

    override fun getViewHolder(binding: MainPageCellBinding): MainPageViewHolder =
        MainPageViewHolder(binding)

    override fun getLayoutIdForPosition(position: Int): Int =
        R.layout.main_page_cell
}
