/*
 * Holds one warehouse location record as Gson reads it from JSON. Every property is marked @Expose
 * and bound by @SerializedName to an upper-case key. The class implements NetworkEntity and adds
 * nothing of its own.
 */
package com.zendaren.qapp.moving.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

/**
 * The flag fields here are Boolean, so Gson expects JSON true or false for them. A numeric 0 or 1
 * under those keys fails to parse, unlike the Int flag in NetworkMovementRow.
 */
data class NetworkMovingLocation(
    @Expose
    @SerializedName("N_ID_MAGAZZINO")
    val warehouseCode: Int,
    @Expose
    @SerializedName("C_DES_MAGAZZINO")
    val warehouseDescription: String,
    @Expose
    @SerializedName("N_ID_NOMI")
    val nameId: Int,
    @Expose
    @SerializedName("N_FLAG_DISATTIVA")
    val disableFlag: Boolean,
    @Expose
    @SerializedName("N_UPD_VER")
    val updVer: Int,
    @Expose
    @SerializedName("N_FLAG_NO_DISP_FN")
    val flagNoDisp: Boolean,
    @Expose
    @SerializedName("N_DEF_VIEW_ORDER")
    val viewOrder: Int,
    @Expose
    @SerializedName("N_FLAG_NO_DISP_X_VEND")
    val flagNoDispVend: Boolean,
    @Expose
    @SerializedName("N_ID_CLIENTE")
    val clientId: Int,
    @Expose
    @SerializedName("N_FLAG_ATTIVA_UBICAZIONE")
    val locationFlag: Boolean,
    @Expose
    @SerializedName("VERSION_21_0_0")
    val version21: String
) : NetworkEntity
