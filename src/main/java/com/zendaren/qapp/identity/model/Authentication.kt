package com.zendaren.qapp.identity.model

import com.google.gson.annotations.Expose
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class Authentication(
    @Expose
    val username: String,
    @Expose
    val password: String
) : NetworkEntity
