/*
 * Runs the token requests against the authentication service over OkHttp, each wrapped in
 * suspendCancellableCoroutine so the caller suspends until an enqueued callback resumes it.
 * Interactive login posts the Authentication entity as JSON, either to the central server or to a
 * caller-given server, while refreshToken sends a GET with the refresh token in a header. On
 * success the tokens are read from the X-Token and X-Refresh-Token response headers, not from the
 * body, and returned as an AuthenticationResult. Refresh failures are narrowed by
 * parseRefreshResponse to two exception types, whereas login failures surface as IOException or as
 * whatever exceptionFrom builds from the parsed error body.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import android.util.Log
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.common.model.exceptionFrom
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Both the class and refreshToken are open, so a subclass can replace the refresh call.
 */
open class AuthenticationApiClient {

    /**
     * Refreshes the session with the given refresh token. Unlike [centralAuthentication] /
     * [customerServerAuthentication] (interactive login), failures are reported only as
     * [SessionRefreshRejectedException] (HTTP 401/403) or [SessionRefreshUnavailableException].
     */
    open suspend fun refreshToken(
        context: Context,
        serverUrl: String,
        refreshToken: String
    ): AuthenticationResult = suspendCancellableCoroutine { continuation ->
        val request = Request.Builder()
            .url("$serverUrl/api/v${Constants.WS_VERSION}/Authentication/refresh")
            .headers(
                mapOf(
                    "Content-Type" to "application/json",
                    "X-Refresh-Token" to refreshToken
                ).toHeaders()
            )
            .get()
            .build()
        // A fresh OkHttpClient is created for every request, so no client instance is shared
        // between calls.
        val call: Call = OkHttpClient().newCall(request)

        // Cancelling the suspended coroutine cancels the HTTP call, which then lands in onFailure;
        // the isActive checks below keep a continuation that is no longer active from being
        // resumed.
        continuation.invokeOnCancellation { call.cancel() }

        call.enqueue(object : Callback {

            // Transport failures, including the failure raised by cancellation, reach the caller
            // as SessionRefreshUnavailableException with the IOException as its cause.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        SessionRefreshUnavailableException(cause = e)
                    )
                }
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // use closes the response whether parsing returns tokens or throws, and any
                // exception thrown by parseRefreshResponse is passed to the caller unchanged.
                val result = try {
                    response.use { parseRefreshResponse(it) }
                } catch (e: Exception) {
                    if (continuation.isActive) continuation.resumeWithException(e)
                    // Leaving here means result is only used when parsing succeeded.
                    return
                }
                if (continuation.isActive) continuation.resume(result)
            }
        })
    }

    /**
     * Decides the refresh outcome from the status and headers alone and never reads the body. For
     * example, 403 gives SessionRefreshRejectedException(403), 500 gives
     * SessionRefreshUnavailableException(500), and a 200 with a blank X-Token gives
     * SessionRefreshUnavailableException(200).
     */
    internal fun parseRefreshResponse(response: Response): AuthenticationResult {
        Log.i("QAppSession", "refresh response HTTP ${response.code}")
        when {
            // This branch comes first so that 401 and 403 map to the rejected type instead of
            // falling into the generic non-2xx branch.
            response.code == 401 || response.code == 403 ->
                throw SessionRefreshRejectedException(response.code)
            !response.isSuccessful -> throw SessionRefreshUnavailableException(response.code)
        }
        // Blank header values count as missing here, whereas the login methods fail only when a
        // header is absent.
        val access = response.header("X-Token")?.takeIf { it.isNotBlank() }
        val refresh = response.header("X-Refresh-Token")?.takeIf { it.isNotBlank() }
        if (access == null || refresh == null) {
            throw SessionRefreshUnavailableException(response.code)
        }
        return AuthenticationResult(access, refresh)
    }

    /**
     * The base URL comes from the qapp.central.url system property, or from a built-in default
     * when the property is unset. Unlike refreshToken, no cancellation handler is registered, so
     * cancelling the coroutine does not cancel the HTTP call.
     */
    suspend fun centralAuthentication(authentication: Authentication): AuthenticationResult =
        suspendCancellableCoroutine { continuation ->
            val client = OkHttpClient()

            val authenticationJson = GsonHelper().create().toJson(authentication)
            val request = Request.Builder()
                .url("${System.getProperty("qapp.central.url", "https://central.example")}/api/v${Constants.WS_VERSION}/Authentication")
                .headers(
                    mapOf("Content-Type" to "application/json").toHeaders()
                )
                .post(authenticationJson.toRequestBody())
                .build()
            RLog.i(request.toString())
            val call: Call = client.newCall(request)

            call.enqueue(object : Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    response.use {
                        // The body is read before the status is checked and is used only to build
                        // the error on failure; it may be null.
                        val string = it.body?.string()
                        if (it.isSuccessful) {
                            // A 2xx reply without X-Token or X-Refresh-Token is passed to the
                            // caller as an IOException.
                            val jwtToken = it.header("X-Token")
                            val jwtRefreshToken = it.header("X-Refresh-Token")
                            if (jwtToken == null || jwtRefreshToken == null) {
                                continuation.resumeWithException(IOException("Missing token headers"))
                                return
                            }

                            continuation.resume(
                                AuthenticationResult(
                                    jwtToken = jwtToken,
                                    jwtRefreshToken = jwtRefreshToken
                                )
                            )
                        } else {
                            // error stays null when the body cannot be parsed, and exceptionFrom
                            // still receives that null.
                            var error: QuantoApiError? = null
                            val gson = GsonHelper().create()
                            try {
                                error = gson.fromJson(string, QuantoApiError::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            continuation.resumeWithException(exceptionFrom(error))
                        }
                    }
                }
            })
        }

    /**
     * Follows the same request and response rules as centralAuthentication, but takes the server
     * base URL from the caller.
     */
    suspend fun customerServerAuthentication(baseUrl: String, authentication: Authentication): AuthenticationResult =
        suspendCancellableCoroutine { continuation ->
            val client = OkHttpClient()

            val authenticationJson = GsonHelper().create().toJson(authentication)
            val request = Request.Builder()
                .url("$baseUrl/api/v${Constants.WS_VERSION}/Authentication")
                .headers(
                    mapOf("Content-Type" to "application/json").toHeaders()
                )
                .post(authenticationJson.toRequestBody())
                .build()
            RLog.i(request.toString())
            val call: Call = client.newCall(request)

            call.enqueue(object : Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    response.use {
                        val string = it.body?.string()
                        if (it.isSuccessful) {
                            val jwtToken = it.header("X-Token")
                            val jwtRefreshToken = it.header("X-Refresh-Token")
                            if (jwtToken == null || jwtRefreshToken == null) {
                                continuation.resumeWithException(IOException("Missing token headers"))
                                return
                            }

                            continuation.resume(
                                AuthenticationResult(
                                    jwtToken = jwtToken,
                                    jwtRefreshToken = jwtRefreshToken
                                )
                            )
                        } else {
                            var error: QuantoApiError? = null
                            val gson = GsonHelper().create()
                            try {
                                error = gson.fromJson(string, QuantoApiError::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            continuation.resumeWithException(exceptionFrom(error))
                        }
                    }
                }
            })
        }
}
