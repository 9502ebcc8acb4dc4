/*
 * Holds one PCM entry from the web service, its numeric id and description, filled by Gson from
 * N_ID_PCM and C_DES_PCM.
 */
package com.zendaren.qapp.availability.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkAvailabilityPcm(
    @Expose
    @SerializedName("N_ID_PCM")
    val idPcm: Int,
    @Expose
    @SerializedName("C_DES_PCM")
    val pcmDesc: String

) : NetworkEntity
