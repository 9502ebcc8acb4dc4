/*
 * Binds a Ddt document to its cell layout through the data binding variable id, and adds no click
 * handling of its own.
 */
package com.zendaren.qapp.loading.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.DdtCellBinding
import com.zendaren.qapp.loading.entity.Ddt

class DdtViewHolder(binding: DdtCellBinding) : ItemBindingViewHolder<Ddt, DdtCellBinding>(binding) {

    // Data binding variable id of the document item
    override val itemVariable: Int get() = BR.ddt

}
