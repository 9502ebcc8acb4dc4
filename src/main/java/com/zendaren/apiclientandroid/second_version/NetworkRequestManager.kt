package com.zendaren.apiclientandroid.second_version

import com.zendaren.common_lib_androidx.util.RLog
import io.github.lizhangqu.coreprogress.ProgressHelper
import io.github.lizhangqu.coreprogress.ProgressUIListener
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Object to execute API requests
 */
open class NetworkRequestManager {

    companion object {

        @JvmStatic
        private var baseUrl: String? = null

        /**
         * Shared by every instance and mutable from any thread; the map itself has no
         * synchronisation.
         */
        @JvmStatic
        var globalHeaders = mutableMapOf<String, String>()

        @JvmStatic
        fun getBaseUrl(): String {
            // Throws if no base url was set, or if it was set to null, before the first call.
            return baseUrl!!
        }

        @JvmStatic
        fun setBaseUrl(url: String?) {
            RLog.i("set base url: $url")
            baseUrl = url
        }

        @JvmStatic
        fun removeGlobalHeader(forKey: String) {
            globalHeaders.remove(forKey)

        }

        @JvmStatic
        fun setGlobalHeader(forKey: String, value: String) {
            globalHeaders[forKey] = value
        }

        @JvmStatic
        fun getGlobalHeader(forKey: String): String? {
            return globalHeaders[forKey]
        }

    }

    /**
     * Empty by default, so no auth is applied unless a subclass fills this list.
     */
    protected var authSchemes : MutableList<NetworkAuthScheme> = mutableListOf()

    /**
     * Executes a API request which will execute a get call
     * @param request the api request which needs to have method get
     * @return the api response that was returned by the api
     * @throws if the request method is not get
     */
    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    internal suspend fun get(request: NetworkApiRequest): NetworkApiResponse {
        return executeIfMatching(NetworkApiMethod.GET, request)
    }

    /**
     * Executes a API request which will execute a post call
     * @param request the api request which needs to have method post
     * @return the api response that was returned by the api
     * @throws if the request method is not post
     */
    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    internal suspend fun post(request: NetworkApiRequest): NetworkApiResponse {
        return executeIfMatching(NetworkApiMethod.POST, request)
    }

    /**
     * Executes a API request which will execute a put call
     * @param request the api request which needs to have method put
     * @return the api response that was returned by the api
     * @throws if the request method is not put
     */
    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    internal suspend fun put(request: NetworkApiRequest): NetworkApiResponse {
        return executeIfMatching(NetworkApiMethod.PUT, request)
    }

    /**
     * Executes a API request which will execute a patch call
     * @param request the api request which needs to have method patch
     * @return the api response that was returned by the api
     * @throws if the request method is not patch
     */
    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    internal suspend fun patch(request: NetworkApiRequest): NetworkApiResponse {
        return executeIfMatching(NetworkApiMethod.PATCH, request)
    }

    /**
     * Executes a API request which will execute a delete call
     * @param request the api request which needs to have method delete
     * @return the api response that was returned by the api
     * @throws if the request method is not delete
     */
    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    internal suspend fun delete(request: NetworkApiRequest): NetworkApiResponse {
        return executeIfMatching(NetworkApiMethod.DELETE, request)
    }

    @Throws(NetworkApiException.NetworkWrongMethodApiException::class)
    private suspend fun executeIfMatching(expectedMethod: NetworkApiMethod,
                                          request: NetworkApiRequest): NetworkApiResponse {
        // Rejects a mismatched method before anything is built or sent, so the typed entry points
        // never send a request with a different verb.
        if (expectedMethod != request.method) {
            throw NetworkApiException.NetworkWrongMethodApiException(expectedMethod.name, request.method.name)
        }

        return execute(request)
    }

    /**
     * Will execute the provided api request
     * @param request to be converted and then executed with OkHttp
     * @return the converted OkHttp response
     */
    suspend fun execute(request: NetworkApiRequest, progressCallback: ((Double) -> Unit)? = null): NetworkApiResponse {
        val httpRequest = buildRequest(request, progressCallback)
        return execute(httpRequest)
    }

    private suspend fun buildRequest(apiRequest: NetworkApiRequest, progressCallback: ((Double) -> Unit)?) : Request = withContext(Dispatchers.Default) {
        // Auth schemes run before the OkHttp request is built, so any headers or values they add
        // to the api request end up in the built request and in the log. Schemes are applied in
        // list order, so a later scheme can overwrite what an earlier one set.
        this@NetworkRequestManager.authSchemes.forEach { authScheme -> authScheme.applyTo(apiRequest) }

        return@withContext if (apiRequest is NetworkMultipartRequest) {

            val multipartComponents = apiRequest.multipartComponents

            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

            multipartComponents.forEach { component ->

                val stream = component.stream
                if (stream != null) {

                    builder.addFormDataPart(
                        component.name, component.fileName, NetworkInputStreamRequestBody(
                            component.contentType,
                            stream,
                            component.size
                        )
                    )
                } else {

                    // A component without a stream must carry a value; a null value here throws a
                    // NullPointerException rather than sending an empty part.
                    builder.addFormDataPart(component.name, component.value!!)
                }
            }

            val body = builder.build()

            val requestBuilder = Request.Builder().url(apiRequest.route.toString())

            // Wrapping the body only when a callback is given keeps plain multipart uploads free
            // of the progress wrapper's overhead.
            if (progressCallback != null) {
                val listener = object : ProgressUIListener() {
                    override fun onUIProgressChanged(
                        numBytes: Long,
                        totalBytes: Long,
                        percent: Float,
                        speed: Float
                    ) {
                        RLog.i("progress : $percent")
                        RLog.i("progress to double: ${percent.toDouble()}")
                        // The percent is passed through unchanged as a Double, so the callback
                        // receives whatever scale the progress library reports.
                        progressCallback(percent.toDouble())
                    }

                    override fun onUIProgressFinish() {
                        super.onUIProgressFinish()
                        // The finish callback always reports 1.0 so callers get a final completion
                        // value even if the last progress tick was below it.
                        progressCallback(1.0)
                    }
                }

                val progressRequestBody = ProgressHelper.withProgress(body, listener)

                requestBuilder.method(apiRequest.method.name, progressRequestBody)
            } else {
                requestBuilder.method(apiRequest.method.name, body)
            }

            // Headers are set after the method and body, and headers() replaces any set earlier on
            // this builder, so only the api request's headers are sent.
            requestBuilder.headers(apiRequest.headers.toHeaders()).build()
        } else {

            // A request without a body passes null to method(); OkHttp rejects a null body for
            // POST, PUT and PATCH, so those need a body set.
            val okRequestBody = apiRequest.body?.let {
                it.toRequestBody()
            }
            Request.Builder().url(apiRequest.route.toString())
                .method(apiRequest.method.name, okRequestBody)
                .headers(apiRequest.headers.toHeaders()).build()
        }.also { request -> log(apiRequest) }
    }

    /**
     * Will asynchronously execute the provided OkHttp request
     * @param request to be executed
     * @return the result
     * @throws IOException will be thrown if there was an error with OkHttp
     */
    private suspend fun execute(request: Request): NetworkApiResponse = withContext(Dispatchers.IO) {
        // Suspends until OkHttp's callback fires on its own thread; exactly one of onFailure or
        // onResponse resumes the continuation, so each call resumes it once.
        return@withContext suspendCoroutine { continuation ->
            val okHttpClient = OkHttpClient()
            log(request)
            okHttpClient.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body string is read inside use so the response is closed even if reading
                    // or logging throws; the body can only be consumed once, so it is read here
                    // and nowhere else.
                    response.use { response ->
                        val result = try {
                            NetworkApiResponse(response.code,
                                response.headers.toMap(),
                                response.body?.string()
                                )
                        } catch (e: IOException) {
                            continuation.resumeWithException(e)
                            return
                        }
                        log(result)
                        continuation.resume(result)
                    }
                }
            })
        }
    }

    /**
     * Log the underlying information about the response
     * @param response to log
     */
    private fun log(response: NetworkApiResponse) {
        RLog.i("status code: ${response.status}")
        RLog.i("body length: ${response.body?.length}")
    }

    /**
     * Log the underlying information about the request
     * @param request to log
     */
    private fun log(request: Request) {
        RLog.i("url: ${request.url}")
        RLog.i("method ${request.method}")

        request.headers.forEach { pair ->
            RLog.i("header: ${pair.first}")
        }

        try {
            // Only the content length is read, not the body bytes, so logging leaves the body
            // unconsumed for the real call. A body with no known length, or no body at all, is
            // logged as "body null".
            val copy = request.newBuilder().build()
            val length = copy.body?.contentLength() ?: throw IOException("no body")
            RLog.i("body length: $length")
        } catch (e: Exception) {
            RLog.i("body null")
        }
    }

    private fun log(request: NetworkApiRequest) {
        RLog.i("url: ${request.route}")
        RLog.i("method ${request.method}")

        request.headers.forEach { entry ->
            RLog.i("header: ${entry.key}")
        }

        RLog.i("body present: ${request.body != null}")
    }

}
