/*
 * Holds a settings record that Gson fills from the JSON keys named in each SerializedName
 * annotation, as a NetworkEntity.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkFunctions(
    @SerializedName("Funzioni") @Expose val functions: String,
    @SerializedName("Lotto") @Expose val lotEnabled: Boolean,
    @SerializedName("Ubicazione") @Expose val locationEnabled: Boolean,
    @SerializedName("CHRMAG") @Expose val warehouseCharNumber: Int,
    @SerializedName("TIPMAG") @Expose val warehouseCharType: String,
    @SerializedName("CHRCOR") @Expose val laneCharNumber: Int,
    @SerializedName("TIPCOR") @Expose val laneCharType: String,
    @SerializedName("CHRCOL") @Expose val columnCharNumber: Int,
    @SerializedName("TIPCOL") @Expose val columnCharType: String,
    @SerializedName("CHRPIA") @Expose val levelCharNumber: Int,
    @SerializedName("TIPPIA") @Expose val levelCharType: String,
    @SerializedName("BarALQ") @Expose val barALQ: String,
    @SerializedName("USAVAR") @Expose var usaVar: String,
    @SerializedName("CARSEP") @Expose var carSep: String,
    @SerializedName("USATPA") @Expose var usaTpa: String

) : NetworkEntity
