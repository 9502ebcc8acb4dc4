/*
 * Turns ApiRequest objects into OkHttp requests and runs them as suspending calls that return an
 * ApiResponse. The verb methods first check that the request's declared method matches the verb,
 * then call execute. execute builds the Request on Dispatchers.Default and then sends it with a
 * fresh OkHttpClient, suspending until OkHttp's callback resumes with a response or an exception.
 * The base URL and global headers sit in the companion object, so every instance shares them.
 */
package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.util.RLog
import io.github.lizhangqu.coreprogress.ProgressHelper
import io.github.lizhangqu.coreprogress.ProgressUIListener
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic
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

open class RequestManager {

    /**
     * For each request, each scheme's applyTo gets the ApiRequest in list order, before its
     * headers and body are read.
     */
    protected var authSchemes: MutableList<AuthScheme> = ArrayList<AuthScheme>()

    companion object {
        // Process-wide state shared by every RequestManager instance.
        private var baseUrl: String? = null

        @JvmStatic
        fun setBaseUrl(url: String?) {
            this.baseUrl = url
        }

        @JvmStatic
        fun getBaseUrl(): String {
            // Throws NullPointerException if setBaseUrl was never called or was last given null.
            return this.baseUrl!!
        }

        @JvmStatic
        var globalHeaders: MutableMap<String, String> = mutableMapOf()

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
    
    suspend fun get(request: ApiRequest): ApiResponse {
        return executeIfMatching(
            ApiMethod.GET,
            request
        )
    }

    suspend fun post(request: ApiRequest): ApiResponse {
        return executeIfMatching(
            ApiMethod.POST,
            request
        )
    }

    suspend fun put(request: ApiRequest): ApiResponse {
        return executeIfMatching(
            ApiMethod.PUT,
            request
        )
    }

    suspend fun patch(request: ApiRequest): ApiResponse {
        return executeIfMatching(
            ApiMethod.PATCH,
            request
        )
    }

    suspend fun delete(request: ApiRequest): ApiResponse {
        return executeIfMatching(
            ApiMethod.DELETE,
            request
        )
    }

    /**
     * Fails before any network work starts. For example, post() given a request whose method is
     * GET throws WrongMethodApiException("POST", "GET").
     */
    private suspend fun executeIfMatching(expectedMethod: ApiMethod, request: ApiRequest): ApiResponse {
        if (expectedMethod != request.method) {
            throw WrongMethodApiException(
                expectedMethod.name,
                request.method.name
            )
        }
        return execute(request)
    }
    
    /**
     * Skips the method check done by the verb helpers. progressCallback is only used when the
     * request is a MultipartRequest.
     */
    suspend fun execute(request: ApiRequest, progressCallback: ((Double) -> Unit)? = null): ApiResponse {
        val httpRequest = buildRequest(request, progressCallback)
        return execute(httpRequest)
    }

    private suspend fun buildRequest(apiRequest: ApiRequest, progressCallback: ((Double) -> Unit)?): Request {
        return withContext(Dispatchers.Default) {
            // Runs before the body and headers are read, so anything a scheme sets on the
            // ApiRequest ends up in the built Request.
            authSchemes.forEach { it.applyTo(apiRequest) }

            val created = if (apiRequest is MultipartRequest) {
                // A MultipartRequest must carry a non-null entity, or this throws
                // NullPointerException.
                val multipartEntity = apiRequest.entity!!
                val multipartComponents = multipartEntity.multipartComponents()

                val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (multipartComponent in multipartComponents) {
                    // A component with a stream becomes a streamed file part with its file name,
                    // content type and size. Any other component must have a non-null value and
                    // becomes a plain form field.
                    if (multipartComponent.stream != null) {
                        multipartBuilder.addFormDataPart(
                            multipartComponent.name,
                            multipartComponent.fileName,
                            InputStreamRequestBody(
                                multipartComponent.contentType,
                                multipartComponent.stream!!,
                                multipartComponent.size
                            )
                        )
                    } else {
                        multipartBuilder.addFormDataPart(multipartComponent.name, multipartComponent.value!!)
                    }
                }

                val formData = multipartBuilder.build()

                val requestPart = Request.Builder()
                    .url(apiRequest.route.toString())
                if (progressCallback != null) {
                    // Wraps the form body so that upload progress reaches the caller as a Double.
                    // When the upload finishes, the callback is also called once with 1.0.
                    val progressFormData = ProgressHelper.withProgress(formData, object : ProgressUIListener(){
                        override fun onUIProgressChanged(numBytes: Long,
                                                         totalBytes: Long,
                                                         percent: Float,
                                                         speed: Float) {
                            RLog.i("progress : " + percent)
                            RLog.i("progress to double: " + percent.toDouble())
                            progressCallback(percent.toDouble())
                        }

                        override fun onUIProgressFinish() {
                            super.onUIProgressFinish()
                            progressCallback(1.0)
                        }
                    })
                    requestPart.method(apiRequest.method.name, progressFormData)
                } else {
                    requestPart.method(apiRequest.method.name, formData)
                }

                // headers() replaces every header on the builder with the ApiRequest's own header
                // map.
                requestPart.headers(apiRequest.headers.toHeaders()).build()

            } else {
                // entity wins over jsonBody when both are set. With neither, the body is null,
                // which OkHttp rejects for POST, PUT and PATCH.
                val body = if (apiRequest.entity != null) {
                    apiRequest.entity!!.encodeToJson(true).toRequestBody()
                } else if (apiRequest.jsonBody != null) {
                    apiRequest.jsonBody!!.toRequestBody()
                } else {
                    null
                }

                Request.Builder()
                    .url(apiRequest.route.toString())
                    .method(apiRequest.method.name, body)
                    .headers(apiRequest.headers.toHeaders())
                    .build()
            }
            // Logs the source ApiRequest, not the built OkHttp Request.
            log(apiRequest)
            created
        }
    }

    private suspend fun execute(request: Request): ApiResponse {
        return withContext(Dispatchers.IO) {
            // Suspends until OkHttp's asynchronous callback delivers the result
            suspendCoroutine { continuation ->
                OkHttpClient().newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use() closes the response once the body has been read. string() reads
                        // the whole body into memory.
                        response.use {
                            val body = try {
                                ApiResponse(
                                        response.code,
                                        response.headers.toMap(),
                                        response.body?.string()
                                )
                            } catch (e: IOException) {
                                continuation.resumeWithException(e)
                                // Returning here stops the continuation from being resumed a
                                // second time after the failure.
                                return
                            }
                            // Logs only after the body has been read successfully, then hands the
                            // response to the suspended caller.
                            log(body)
                            continuation.resume(body)
                        }
                    }
                })
            }
        }
    }

    private fun log(response: ApiResponse){
        RLog.i("status code: ${response.status}")
        RLog.i("body: ${response.body}")
    }

    /**
     * Prints the URL, the method and each header, then writes the body into an in-memory Buffer so
     * it can be logged as UTF-8.
     */
    private fun log(request: Request) {
        RLog.i("url: ${request.url}")
        RLog.i("method ${request.method}")
        for (header in request.headers)
            RLog.i("${header.first} ${header.second}")
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            val string = buffer.readUtf8()
            RLog.i(string)
        } catch (e: Exception) {
            RLog.i("body null")
        }
    }

    private fun log(request: ApiRequest) {
        RLog.i("url: ${request.route}")
        RLog.i("method ${request.method}")
        for (header in request.headers)
            RLog.i("${header.key} ${header.value}")
        // The entity is encoded to JSON a second time just for this log line. Both lines print
        // "null" when the value is absent.
        RLog.i("entity: ${request.entity?.encodeToJson(true)}")
        RLog.i("json: ${request.jsonBody}")
    }
}
