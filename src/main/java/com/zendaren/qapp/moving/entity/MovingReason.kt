/*
 * Reason chosen for a move. Its description is the list text, and its flag tells whether a
 * destination is needed.
 */
package com.zendaren.qapp.moving.entity

import android.content.Context
import com.google.gson.annotations.Expose
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MovingReason(

    @Expose
    val id: Int,

    @Expose
    val description: String,

    @Expose
    val destinationNotNeeded: Boolean

) : ParcelableEntity(), NetworkEntity, AdaptableItem {

    override fun getStringValue(context: Context): String = description
}
