/*
 * Shows document rows in a list of bound cells, passing item clicks through the base adapter's
 * listener. Every row uses the same cell layout, and a row's content counts as changed only when
 * certain fields differ.
 */
package com.zendaren.qapp.unloading.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.UnloadingDocumentRowCellBinding
import com.zendaren.qapp.unloading.entity.DocumentRow
import com.zendaren.qapp.unloading.ui.holder.DocumentRowViewHolder

class DocumentRowAdapter(itemClickListener: (DocumentRow) -> Unit):
    ItemBindingAdapter<DocumentRow, UnloadingDocumentRowCellBinding, DocumentRowViewHolder>(itemClickListener) {

    override fun getViewHolder(
        binding: UnloadingDocumentRowCellBinding
    ): DocumentRowViewHolder = DocumentRowViewHolder(binding)

    /**
     * The same layout is returned for every position, so there is a single view type.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.unloading_document_row_cell
    /**
     * Only state, quantityReadFromTerminal and labelsNumber are compared, so two rows that differ
     * only in other fields count as having the same content.
     */
    override fun contentsAreTheSame(oldItem: DocumentRow, newItem: DocumentRow): Boolean {
        return oldItem.state == newItem.state &&
                oldItem.quantityReadFromTerminal == newItem.quantityReadFromTerminal &&
                oldItem.labelsNumber == newItem.labelsNumber
    }
}
