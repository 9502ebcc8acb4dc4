/*
 * A generic REST client for one entity type. Fluent setters store an id, route, headers, query
 * parameters, filters and sort order on the instance. Each action (findOne, findAll, paginate,
 * submit, edit, remove) turns that state into a request through buildRequest, sends it with the
 * inherited get or execute, and maps the response through parse. Exceptions are caught and
 * returned as a failed result with an ApiError. State persists across calls, so a Range header or
 * an id set by submit carries into later requests.
 */
package com.zendaren.apiclientandroid

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ApiClient<E : Entity> : RequestManager() {

    /**
     * Replaces the "/{id}" placeholder in the route; while null, that segment is dropped.
     */
    private var id: Long? = null
    /**
     * Once set, buildRequest copies its href into route, so the override remains after this
     * filter.
     */
    private var filterHypermedia: HypermediaEntity? = null
    abstract var entityClass: Class<E>
    abstract var route: String

    private val headers = mutableMapOf<String, String>()
    private val urlParameters = mutableMapOf<String, String>()
    /**
     * Each filter writes its own query parameters through applyTo on the URI builder.
     */
    private var filterCriteria = listOf<LHSFilter>()
    private var filterMode: FilterMode? = null
    /**
     * Sent as one sort parameter, highest weight first.
     */
    private var orderCriteria = listOf<OrderCriteria>()

    // Init
    fun appendAuthScheme(auth: AuthScheme): ApiClient<E> {
        // authSchemes belongs to RequestManager; this only appends to it.
        authSchemes.add(auth)
        return this
    }

    // Headers
    fun removeHeader(forKey: String): ApiClient<E> {
        headers.remove(forKey)
        return this
    }

    fun setHeader(forKey: String, value: String): ApiClient<E> {
        headers[forKey] = value
        return this
    }

    fun getHeader(forKey: String): String? {
        return headers[forKey]
    }

    // URL Parameters
    fun setUrlParameter(key: String, value: String): ApiClient<E> {
        urlParameters[key] = value
        return this
    }

    // Filters
    fun filterBy(id: Long): ApiClient<E> {
        this.id = id
        return this
    }

    /**
     * Stored under the key "q", so a second call replaces the first value.
     */
    fun filterBy(q: String): ApiClient<E> {
        return setUrlParameter("q", q)
    }

    fun filterBy(hypermedia: HypermediaEntity): ApiClient<E> {
        filterHypermedia = hypermedia
        return this
    }

    fun filterBy(criteria: List<LHSFilter>, mode: FilterMode): ApiClient<E> {
        filterCriteria = criteria
        filterMode = mode
        return this
    }

    // Order
    fun orderBy(criteria: List<OrderCriteria>): ApiClient<E> {
        orderCriteria = criteria
        return this
    }

    // Actions
    suspend fun findOne(): EntityResult<E> {
        return try {
            val request = buildRequest(ApiMethod.GET)
            val response = get(request)
            parse(response, true)
        } catch (e: Exception) {
            EntityResult(false, null, ApiError(e.localizedMessage))
        }
    }

    // Actions
    suspend fun findAll(): EntitiesResult<E> {
        return try {
            val request = buildRequest(ApiMethod.GET)
            val response = get(request)
            // The cast holds because parse builds an EntitiesResult whenever singleEntity is
            // false.
            parse(response, false) as EntitiesResult<E>
        } catch (e: Exception) {
            EntitiesResult(false, null, ApiError(e.localizedMessage))
        }
    }

    suspend fun paginate(from: Int, to: Int): Pager<E> {
        return paginate(from, to, ApiUnit.Items)
    }

    suspend fun paginate(from: Int, to: Int, apiUnit: ApiUnit): Pager<E> {
        // For from 0 and to 24 this sends "<rawValue>=0-24". The header stays set, so later
        // findAll calls also send it unless removeHeader("Range") is called.
        setHeader("Range", "${apiUnit.rawValue}=$from-$to")
        return try {
            val request = buildRequest(ApiMethod.GET)
            val response = get(request)
            val result = parse(response, false) as EntitiesResult<E>
            if (result.success) {
                // The pager keeps this client and the raw response alongside the decoded entities.
                Pager(true, this, response).apply {
                    entities = result.entities
                }
            } else {
                Pager(false, null, result.error)
            }
        } catch (e: java.lang.Exception) {
            Pager(false, null, ApiError(e.localizedMessage))
        }
    }

    suspend fun save(entity: Entity, progressCallback: ((Double) -> Unit)? = null): EntityResult<E> {
        // An entity without an id is created with POST; one with an id is replaced with PUT.
        return submit(entity, entity.id == null, progressCallback)
    }

    suspend fun edit(json: String): EntityResult<E> {
        return try {
            // PATCH sends the raw JSON to the id currently held, or to the collection route if
            // none.
            val request = buildRequest(ApiMethod.PATCH, null, json)
            val response = execute(request)
            parse(response, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EntityResult(false, null, ApiError(e.localizedMessage))
        }
    }

    suspend fun submit(entity: Entity, create: Boolean, progressCallback: ((Double) -> Unit)? = null): EntityResult<E> {
        return try {
            // Overwrites the stored id, so later calls on this client target this entity, or the
            // collection after a create.
            if (!create) {
                id = entity.id
            } else {
                id = null
            }
            val request = buildRequest(
                method = if (create) ApiMethod.POST else ApiMethod.PUT,
                entity = entity
            )
            val response = execute(request, progressCallback)
            parse(response, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EntityResult(false, null, ApiError(e.localizedMessage))
        }
    }

    suspend fun remove(): EntityResult<E> {
        return try {
            val request = buildRequest(ApiMethod.DELETE)
            val response = execute(request)
            parse(response, true)
        } catch (e: Exception) {
            e.printStackTrace()
            EntityResult(false, null, ApiError(e.localizedMessage))
        }
    }

    // Services
    private suspend fun buildRequest(method: ApiMethod, entity: Entity? = null, json: String? = null): ApiRequest = withContext(Dispatchers.Default) {
        try {
            // Init: a hypermedia filter replaces the client's route
            filterHypermedia?.href?.let { href ->
                route = href
            }
            // With route "/users/{id}", id 5 gives "/users/5"; a null id gives "/users".
            var url = getBaseUrl() + route
            url = if (id != null) {
                url.replace("/{id}", "/$id")
            } else {
                url.replace("/{id}", "")
            }

            // Query
            val query = Uri.parse(url).buildUpon().apply {
                urlParameters.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
                filterCriteria.forEach { criteria ->
                    criteria.applyTo(this)
                }
                if (orderCriteria.isNotEmpty()) {
                    // Criteria "name" with weight 2 and "date" with weight 1 give
                    // "name:<mode>|date:<mode>", using each mode's enum name.
                    val sort = orderCriteria.sortedByDescending { it.weight }.map { "${it.field}:${it.mode.name}" }.joinToString("|")
                    appendQueryParameter("sort", sort)
                }
            }

            // Headers
            val currentHeaders = globalHeaders.plus(headers).toMutableMap()
            // Requests without a body drop Content-Type; requests with a body default to JSON.
            if (entity == null && json == null) {
                currentHeaders.remove("Content-Type")
            } else if (currentHeaders["Content-Type"] == null) {
                currentHeaders["Content-Type"] = "application/json"
            }

            // Request
            val request = when (currentHeaders["Content-Type"]) {
                "multipart/form-data" -> {
                    MultipartRequest(query.build(), method, currentHeaders, entity)
                }
                else -> {
                    ApiRequest(query.build(), method, currentHeaders, entity, json)
                }
            }
            request
        } catch (e: java.lang.Exception) {
            // Any failure while building becomes BadUrlException, which the calling action catches
            // and turns into a failed result.
            throw BadUrlException()
        }
    }

    protected open suspend fun parse(response: ApiResponse, singleEntity: Boolean): EntityResult<E> = withContext(Dispatchers.Default) {
        // Success means any status below 300, whether or not a body decodes.
        val success = (response.status < 300)
        val result: EntityResult<E> = if (singleEntity) {
            EntityResult(success)
        } else {
            EntitiesResult(success)
        }

        // A 204 keeps the success flag but leaves both entity and error null.
        if (response.status != 204) {
            if (response.status in 200..300) {
                if (singleEntity) {
                    result.entity = if (response.body != null) response.body.decodeEntity(entityClass) else null
                } else {
                    (result as? EntitiesResult<E>)?.entities = if (response.body != null) response.body.decodeEntities(entityClass) else null
                }
            } else if (response.status in 400..600) {
                // Other statuses outside these ranges, such as 3xx, set neither entity nor error.
                result.error = if (response.body != null) response.body.decodeError() else null
            }
        }

        return@withContext result
    }
}
