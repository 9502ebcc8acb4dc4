/*
 * Bearer authentication whose digest ignores the request. It returns the inherited signature
 * value, which it reads on the Default dispatcher inside the suspending call.
 */
package com.zendaren.qapp.common.api

import com.zendaren.apiclientandroid.second_version.NetworkApiRequest
import com.zendaren.apiclientandroid.second_version.NetworkBearerAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QAppAuth(token: String) : NetworkBearerAuth(token) {

    override suspend fun generateDigest(apiRequest: NetworkApiRequest): String {
        return withContext(Dispatchers.Default) { signature }
    }

}
