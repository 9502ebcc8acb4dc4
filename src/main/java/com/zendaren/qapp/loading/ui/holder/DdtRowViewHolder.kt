/*
 * Binds a DdtRow to the package cell layout through its data binding variable, and sends taps on
 * the state picture to the listener as a button click, in addition to the listener the base holder
 * sets.
 */
package com.zendaren.qapp.loading.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.common_lib_androidx.recyclerview.ItemClickListener
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.DdtPackageCellBinding
import com.zendaren.qapp.loading.entity.DdtRow

class DdtRowViewHolder(binding: DdtPackageCellBinding)
    : ItemBindingViewHolder<DdtRow, DdtPackageCellBinding>(binding) {

    // Data binding variable id of the row item
    override val itemVariable: Int get() = BR.ddtRow

    override fun setListener(listener: ItemClickListener) {
        super.setListener(listener)
        // adapterPosition and itemId are read when the tap happens, not when the holder is bound.
        binding.statePicture.setOnClickListener {
            listener.onItemButtonClick(adapterPosition, itemId)
        }
    }
}
