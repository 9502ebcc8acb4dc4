/*
 * Binds one DocumentLabel into a label cell's layout through data binding, using the variable id
 * the base holder reads.
 */
package com.zendaren.qapp.unloading.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.DocumentRowLabelCellBinding
import com.zendaren.qapp.unloading.entity.DocumentLabel

/**
 * The base holder does the binding; this class only names which layout variable receives the item.
 */
class DocumentRowLabelViewHolder(binding: DocumentRowLabelCellBinding)
  : ItemBindingViewHolder<DocumentLabel, DocumentRowLabelCellBinding>(binding) {

  // Data binding variable id the item is bound to
  override val itemVariable: Int
    get() = BR.documentLabel

}
