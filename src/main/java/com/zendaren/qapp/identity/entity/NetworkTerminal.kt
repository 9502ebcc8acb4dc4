/*
 * Holds a terminal's code and description, which Gson reads from the Codice and Descrizione JSON
 * keys.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkTerminal(
    @SerializedName("Codice") @Expose val id: String,
    @SerializedName("Descrizione") @Expose val description: String
) : NetworkEntity
