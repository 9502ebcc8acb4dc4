/*
 * Carries the credentials that the login calls serialize to JSON with Gson, where login is sent
 * under the key username.
 */
package com.zendaren.qapp.identity.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class Authentication(
    @Expose
    @SerializedName("username")
    val login: String,
    @Expose
    val password: String
) : NetworkEntity
