/*
 * Binds one StockRow into its data-bound cell. The row goes in as the stockRow binding variable,
 * alongside the locationEnabled and lotEnabled flags.
 */
package com.zendaren.qapp.inventory.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.InventoryRowCellBinding
import com.zendaren.qapp.inventory.entity.StockRow

class StockRowViewHolder(
    val locationEnabled: Boolean,
    val lotEnabled: Boolean,
    binding: InventoryRowCellBinding) :
        ItemBindingViewHolder<StockRow, InventoryRowCellBinding>(binding) {

    override val itemVariable: Int
        get() = BR.stockRow

    /**
     * Sets both flag variables first, then leaves binding the row itself to the base class through
     * itemVariable.
     */
    override fun bind(item: StockRow) {
        binding.setVariable(BR.locationEnabled, locationEnabled)
        binding.setVariable(BR.lotEnabled, lotEnabled)
        super.bind(item)
    }
}
