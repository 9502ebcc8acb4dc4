/*
 * Holds one location and amount pair that Gson maps to and from JSON under the keys named in its
 * annotations.
 */
package com.zendaren.qapp.moving.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity
import java.math.BigDecimal

data class NetworkMovingQuantity(
    @SerializedName("UBICAZ")
    @Expose
    val locationCode: String,

    @SerializedName("TER_QTA")
    @Expose
    val quantityReadFromTerminal: BigDecimal
) : NetworkEntity
