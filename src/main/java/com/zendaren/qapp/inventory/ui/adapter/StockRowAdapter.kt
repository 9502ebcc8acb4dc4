/*
 * Shows StockRow items in a RecyclerView list, using one data-bound cell layout for every
 * position. Each holder it creates gets the same two display flags given to the adapter.
 */
package com.zendaren.qapp.inventory.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.InventoryRowCellBinding
import com.zendaren.qapp.inventory.entity.StockRow
import com.zendaren.qapp.inventory.ui.holder.StockRowViewHolder

class StockRowAdapter(val locationEnabled: Boolean,
                  val lotEnabled: Boolean,
                  itemClickListener: (StockRow) -> Unit
) : ItemBindingAdapter<StockRow,
        InventoryRowCellBinding,
        StockRowViewHolder>(itemClickListener) {

    /**
     * Each holder receives the adapter-wide locationEnabled and lotEnabled flags, so every row
     * uses the same settings.
     */
    override fun getViewHolder(binding: InventoryRowCellBinding)
            : StockRowViewHolder = StockRowViewHolder(locationEnabled, lotEnabled, binding)

    override fun getLayoutIdForPosition(position: Int): Int =
        R.layout.inventory_row_cell

    /**
     * Two rows count as having the same contents only when both state and inventoryQuantity match.
     * Changes to any other field are not reported here.
     */
    override fun contentsAreTheSame(oldItem: StockRow, newItem: StockRow): Boolean =
        oldItem.state == newItem.state && oldItem.inventoryQuantity == newItem.inventoryQuantity
}
