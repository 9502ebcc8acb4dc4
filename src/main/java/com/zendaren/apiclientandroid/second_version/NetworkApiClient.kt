/*
 * Generic REST client base in which subclasses supply the entity class, the error class and a
 * route, and callers configure headers, query parameters and auth schemes through chained setters.
 * Each call then builds a NetworkApiRequest with buildRequest, sends it through the inherited
 * execute or get, and turns the status and body into a result with parse. Failures are caught and
 * become a failed result whose error is built by reflection from errorClass's String constructor.
 * The headers and urlParameters maps stay on the instance, so they are reused by every later
 * request.
 */
package com.zendaren.apiclientandroid.second_version

import android.net.Uri
import android.util.Log
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

abstract class NetworkApiClient<E : NetworkEntity, R : NetworkApiError> : NetworkRequestManager() {

    /**
     * Merged over globalHeaders in buildRequest, so a key set here overrides the global value for
     * that key.
     */
    val headers: MutableMap<String, String> = mutableMapOf()
    /**
     * Appended as query parameters on every build and never cleared here, so values persist across
     * calls.
     */
    val urlParameters: MutableMap<String, String> = mutableMapOf()
    abstract val entityClass: Class<E>
    abstract val errorClass: Class<R>
    abstract var route: String

    /**
     * The base URL and route are joined as-is with no separator, so only one of them should carry
     * the slash between them.
     */
    open val baseUrlString: String
        get() =   getBaseUrl() + route

    /**
     * Returns this so configuration calls can be chained.
     */
    fun appendAuthScheme(auth: NetworkAuthScheme): NetworkApiClient<E, R> {
        authSchemes.add(auth)
        return this
    }

    fun removeHeader(forKey: String): NetworkApiClient<E, R> {
        headers.remove(forKey)
        return this
    }

    fun setHeader(forKey: String, value: String): NetworkApiClient<E, R> {
        headers[forKey] = value
        return this
    }

    fun getHeader(forKey: String): String? {
        return headers[forKey]
    }

    fun setUrlParameter(key: String, value: String): NetworkApiClient<E, R> {
        urlParameters[key] = value
        return this
    }


    /**
     * Encodes the whole list as one JSON body, but parses the response as a single entity.
     */
    suspend fun put(
        entities: List<NetworkEntity>,
        progressCallback: ((Double) -> Unit)? = null
    ): NetworkEntityResult<E, R> {
        return try {
            val jsonBody = entities.encodeToJson()
            val apiRequest = buildRequest(NetworkApiMethod.PUT,  jsonBody = jsonBody)
            val apiResponse = execute(apiRequest, progressCallback)
            parse(apiResponse, true)
        } catch (e: Exception) {
            // Any exception, including one thrown during parsing, becomes a failed result.
            // errorClass must declare a one-String constructor, or reflection throws out of this
            // catch block.
            e.printStackTrace()
            NetworkEntityResult(
                false,
                null,
                errorClass.getDeclaredConstructor(String::class.java).newInstance(e.localizedMessage)
            )
        }
    }

    /**
     * These reflection exceptions can only escape from building the error object inside the catch
     * block.
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    suspend fun post(
        entity: NetworkEntity,
        progressCallback: ((Double) -> Unit)? = null
    ): NetworkEntityResult<E, R> {
        return try {
            val jsonBody = entity.encodeToJson()
            val apiRequest = buildRequest(NetworkApiMethod.POST,   jsonBody = jsonBody)
            val apiResponse = execute(apiRequest, progressCallback)
            parse(apiResponse, true)
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkEntityResult(
                false,
                null,
                errorClass.getDeclaredConstructor(String::class.java).newInstance(e.localizedMessage)
            )
        }
    }

    /**
     * Runs the synchronous building on Dispatchers.Default. Any exception, including the multipart
     * entity!! below, is reported as NetworkBadUrlException.
     */
    open suspend fun buildRequest(
        method: NetworkApiMethod,
        entity: NetworkEntity? = null,
        jsonBody: String? = null
    ): NetworkApiRequest =
        withContext(Dispatchers.Default) {
            suspendCoroutine { continuation ->

                Log.d("WND", "urlBuilder " + baseUrlString)
                try {
                    Log.d("WND", "urlBuilder " + baseUrlString)
                    val urlBuilder = Uri.parse(baseUrlString).buildUpon()
                    Log.d("WND", "urlBuilder " + urlBuilder)


                    for ((key, value) in urlParameters) {
                        urlBuilder.appendQueryParameter(key, value)
                    }

                    // With map plus, the right-hand entries win. The copy keeps the Content-Type
                    // edits below from touching the stored maps.
                    val headers = (globalHeaders + this@NetworkApiClient.headers).toMutableMap()

                    var body: String? = null

                    // Without a body, any Content-Type is dropped. With a body and no type set,
                    // JSON is assumed, while an explicit type such as multipart is kept.
                    if (entity == null && jsonBody == null) {
                        headers.remove("Content-Type")
                    } else if (headers["Content-Type"] == null) {
                        headers["Content-Type"] = "application/json"
                    }

                    Log.d("WND", "urlBuilder " + urlBuilder)
                    Log.d("WND", "method " + method)
                    Log.d("WND", "headers " + headers)
                    Log.d("WND", "entity " + entity)
                    // The multipart path needs an entity, so a jsonBody-only call with this header
                    // fails here.
                    val apiRequest = if (headers["Content-Type"] == "multipart/form-data") {
                        NetworkMultipartRequest(urlBuilder.build(),method,headers,entity!!.multipartComponents())
                    } else {
                        // When both are given, entity wins over jsonBody.
                        if (entity != null) {
                            body = entity.encodeToJson(true)
                        } else if (jsonBody != null) {
                            body = jsonBody
                        }
                        NetworkApiRequest(urlBuilder.build(),method,headers,body)
                    }

                    continuation.resumeWith(Result.success(apiRequest))

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("WND", "Errore " + e)
                    continuation.resumeWithException(NetworkApiException.NetworkBadUrlException())
                }

            }
        }

    protected open suspend fun parse(
        response: NetworkApiResponse,
        singleEntity: Boolean
    ): NetworkEntityResult<E, R> =
        withContext(Dispatchers.Default) {
            var result: NetworkEntityResult<E, R>? = null
            // Any status below 300 counts as success, including 1xx.
            val success = response.status < 300
            result = if (singleEntity) {
                NetworkEntityResult(success)
            } else {
                NetworkEntitiesResult(success)
            }

            // 204 is matched first so it returns without decoding. The 200..300 range includes
            // 300, which is decoded even though success is false. Statuses 1xx, 301–399 and above
            // 600 leave the result untouched, and a null body leaves the entity or error null.
            when (response.status) {
                // 204 No content
                204 -> {
                    result
                }
                in 200..300 -> {
                    if (singleEntity) {
                        result.networkEntity =
                            response.body?.let { it.decodeNetworkEntity(entityClass) }
                    } else {
                        Log.d("WND", "RESULT TESTARIGHE CART1 " + response.body?.length)
                        Log.d("WND", "RESULT TESTARIGHE CART1 " + response.body)
                        Log.d("WND", "RESULT TESTARIGHE CART2 " + entityClass)
                        (result as? NetworkEntitiesResult<E, R>)?.networkEntities = response.body?.let {
                            it.decodeNetworkEntities(entityClass)
                        }
                        Log.d("WND", "RESULT TESTARIGHE CART3 " + result.networkEntity)
                    }
                }
                in 400..600 -> {
                    // For example, a 404 with an error body fills error from errorClass, while
                    // success stays false.
                    result.error = response.body?.let { it.decodeError(errorClass) }
                }
                else -> {
                    result
                }
            }
            result
        }

    /**
     * Uses get instead of execute, has no progress callback and prints no stack trace on failure.
     */
    suspend fun getOne(): NetworkEntityResult<E, R> =
        try {
            val apiRequest = buildRequest(NetworkApiMethod.GET, null)
            val apiResponse = get(apiRequest)
            parse(apiResponse, true)
        } catch (e: Exception) {
            NetworkEntityResult(
                false,
                null,
                errorClass.getDeclaredConstructor(String::class.java).newInstance(e.localizedMessage)
            )
        }

    suspend fun getAll(): NetworkEntitiesResult<E, R> =
        try {
            Log.d("WND", "PASSO DA QUI")
            val apiRequest = buildRequest(NetworkApiMethod.GET, null)

            Log.d("WND", "apiRequest " + apiRequest)

            val apiResponse = get(apiRequest)
            // The cast depends on parse returning a NetworkEntitiesResult for singleEntity false.
            // An override that breaks this throws ClassCastException, which the catch below turns
            // into a failed result.
            val result = parse(apiResponse, false) as NetworkEntitiesResult<E, R>


            Log.v("WND1210","RESULT TESTARIGHE aabb"+ apiResponse.body)
            Log.d("WND1210","RESULT TESTARIGHE aabb"+ apiResponse.status)
            Log.d("WND1210","RESULT TESTARIGHE aabb"+ result.networkEntity)
            result

        } catch (e: Exception) {
            Log.d("WND1210", "RESULT TESTARIGHE 1 ERRORE " + e)
            // Built before the result so it can be logged. It needs the same String constructor as
            // the other failure paths.
            val errorEnt = errorClass.getDeclaredConstructor(String::class.java).newInstance(e.localizedMessage)
            Log.d("WND1210", "RESULT TESTARIGHE 1 ERRORE " + errorEnt)
            NetworkEntitiesResult(
                false,
                null,
                errorEnt
            )
        }

    /**
     * dateFormat is shared by all clients and exposed to Java as a static.
     */
    companion object {
        @JvmStatic
        var dateFormat: String? = null
        /**
         * Renamed on the JVM because the generated setter would clash with the setDateFormat
         * function's identical signature.
         */
        @JvmName("updateDateFormat") set(value) {
            field = value
        }

        @JvmStatic
        fun setDateFormat(format: String?) {
            dateFormat = format
        }

    }

}
