package com.zendaren.qapp.main.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.MainPageCellBinding
import com.zendaren.qapp.identity.entity.Function

/**
 * Holder for one main page cell; the Function is bound to the cell through itemVariable.
 */
class MainPageViewHolder(binding: MainPageCellBinding) :
    ItemBindingViewHolder<Function, MainPageCellBinding>(binding) {

    // data-binding variable id the cell's item is bound to
    override val itemVariable: Int = BR.function
}
