/*
 * Holds one moving reason, with an id, a description and a Boolean flag, that Gson maps from JSON
 * under the keys named in its annotations.
 */
package com.zendaren.qapp.moving.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkMovingReason(
    @SerializedName("ID_CAU")
    @Expose
    val id: Int,

    @SerializedName("DES_CAU")
    @Expose
    val description: String,

    @SerializedName("FLG_NO_DEST")
    @Expose
    val destinationNotNeeded: Boolean
) : NetworkEntity
