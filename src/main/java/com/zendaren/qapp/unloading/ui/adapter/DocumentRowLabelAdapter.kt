/*
 * Shows document labels in a list of bound cells, all using one layout. This adapter takes no
 * click listener and builds its base with the no-argument constructor.
 */
package com.zendaren.qapp.unloading.ui.adapter

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingAdapter
import com.zendaren.qapp.R
import com.zendaren.qapp.databinding.DocumentRowLabelCellBinding
import com.zendaren.qapp.unloading.entity.DocumentLabel
import com.zendaren.qapp.unloading.ui.holder.DocumentRowLabelViewHolder

class DocumentRowLabelAdapter:
    ItemBindingAdapter<DocumentLabel, DocumentRowLabelCellBinding, DocumentRowLabelViewHolder>() {

    override fun getViewHolder(binding: DocumentRowLabelCellBinding): DocumentRowLabelViewHolder{
        return DocumentRowLabelViewHolder(binding)
    }

    override fun getLayoutIdForPosition(position: Int): Int  = R.layout.document_row_label_cell

    /**
     * Two labels count as having the same content when both quantity and error match, whatever
     * their other fields hold.
     */
    override fun contentsAreTheSame(oldItem: DocumentLabel, newItem: DocumentLabel): Boolean {
        return oldItem.quantity == newItem.quantity && oldItem.error == newItem.error
    }
}
