/*
 * Suspending contract for storing a server URL and an access/refresh token pair; each call needs a
 * Context, and each lookup may return null.
 */
package com.zendaren.qapp.identity.model

import android.content.Context

interface SessionTokenStore {
    suspend fun serverUrl(context: Context): String?
    suspend fun accessToken(context: Context): String?
    suspend fun refreshToken(context: Context): String?
    suspend fun save(context: Context, accessToken: String, refreshToken: String)
    suspend fun clear(context: Context)
}
