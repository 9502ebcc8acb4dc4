/*
 * Immutable warehouse location record with Gson-exposed fields. It can be passed between Android
 * components as a Parcelable and shown in adaptable item lists.
 */
package com.zendaren.qapp.moving.entity

import android.content.Context
import com.google.gson.annotations.Expose
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MovingLocation(

    @Expose
    val warehouseCode: Int,

    @Expose
    val warehouseDescription: String,

    @Expose
    val nameId: Int,

    @Expose
    val disableFlag: Boolean,

    @Expose
    val updVer: Int,

    @Expose
    val flagNoDisp: Boolean,

    @Expose
    val viewOrder: Int,

    @Expose
    val flagNoDispVend: Boolean,

    @Expose
    val clientId: Int,

    @Expose
    val locationFlag: Boolean,

    @Expose
    val version21: String

) : ParcelableEntity(), NetworkEntity, AdaptableItem {

    /**
     * The context is ignored, and the list text is only the warehouse description, so two
     * locations sharing a description look the same.
     */
    override fun getStringValue(context: Context): String = warehouseDescription
}
