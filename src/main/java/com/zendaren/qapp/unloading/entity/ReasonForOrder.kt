package com.zendaren.qapp.unloading.entity

import android.content.Context
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.android.parcel.Parcelize

/**
 * Questa classe rappresenta una ragione selezionabile dall'utente per un ordine.
 *
 * @param id Identificativo della ragione
 * @param description Descrizione della ragione
 */
@Parcelize
data class ReasonForOrder(

    val id: Int,

    val description: String

) : ParcelableEntity(), AdaptableItem {

    /**
     * The description is the text shown for this reason wherever it is used as an adaptable item;
     * the context is not used.
     */
    override fun getStringValue(context: Context) = description

}
