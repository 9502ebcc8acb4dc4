/*
 * Holds one remote URL, which Gson reads from the RemoteUrl JSON key.
 */
package com.zendaren.qapp.identity.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class NetworkConfiguration(

        @SerializedName("RemoteUrl") @Expose val remoteUrl: String
) : NetworkEntity
