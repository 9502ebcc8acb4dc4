package com.zendaren.qapp.unloading.entity

import android.content.Context
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.android.parcel.Parcelize

/**
 * Questa classe rappresenta un fornitore con le sue caratteristiche principali.
 *
 * @param id Identificativo del fornitore
 * @param companyName Nome ditta del fornitore
 */
@Parcelize
data class Supplier(

    val id: Int,

    val companyName: String

) : ParcelableEntity(), AdaptableItem {

    /**
     * The company name is the text shown for this supplier as an adaptable item; the context is
     * ignored here.
     */
    override fun getStringValue(context: Context) = companyName

}
