/*
 * Builds authenticated API clients and turns API errors into app exceptions. Each client is
 * created reflectively, so its class needs a public no-argument constructor, and it receives the
 * application's valid token.
 */
package com.zendaren.qapp.common.model

import android.content.Context
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.common.api.QAppAuth
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.application.QuantoApplication
import com.zendaren.qapp.common.exception.QuantoException
import com.zendaren.qapp.common.exception.QuantoStringException
import java.util.concurrent.CancellationException

abstract class BaseModel {

    suspend fun <A:NetworkApiClient<*,*>> authorizationApiClient(context: Context, apiClientClass: Class<A>):A {
        val application = (context.applicationContext as QuantoApplication)
        val apiClient = apiClientClass.newInstance()
        // A missing token throws CancellationException, which coroutines treat as cancellation
        // rather than as a failure.
        val validToken = application.getValidToken()?:run{throw CancellationException("Session expired; login requested")}
        apiClient.appendAuthScheme(QAppAuth(validToken))
        return apiClient
    }
}

/**
 * Prefers the error's title, then its message, and falls back to GenericException when both are
 * null or the error is null.
 */
fun exceptionFrom(error: QuantoApiError?): Exception {
    val title = error?.title
    val description = error?.message
    return title?.let { QuantoStringException(it) }
        ?: description?.let { QuantoStringException(it) }
        ?: QuantoException.GenericException
}

/**
 * Renamed on the JVM because this extension and the function above would both compile to
 * exceptionFrom(QuantoApiError).
 */
@JvmName("exceptionFromError")
fun QuantoApiError?.exceptionFrom(): Exception = exceptionFrom(this)
