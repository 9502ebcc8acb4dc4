/*
 * Binds one DocumentRow into a document row cell's layout through data binding, using the variable
 * id the base holder reads.
 */
package com.zendaren.qapp.unloading.ui.holder

import com.zendaren.common_lib_androidx.recyclerview.ItemBindingViewHolder
import com.zendaren.qapp.BR
import com.zendaren.qapp.databinding.UnloadingDocumentRowCellBinding
import com.zendaren.qapp.unloading.entity.DocumentRow

/**
 * The base holder does the binding; this class only names which layout variable receives the item.
 */
class DocumentRowViewHolder(binding: UnloadingDocumentRowCellBinding)
  : ItemBindingViewHolder<DocumentRow, UnloadingDocumentRowCellBinding>(binding) {

  // Data binding variable id the item is bound to
  override val itemVariable: Int
    get() = BR.documentRow

}
