package com.zendaren.apiclientandroid.second_version

/**
 * Response to a single entity request.
 * For collection of entities use the class [NetworkEntitiesResult] instead.
 *
 * @param <E> The entity class the request was trying to use
 * @param <R> the API error
 */
open class NetworkEntityResult<E : NetworkEntity, R : NetworkApiError> {

    val success: Boolean

    /**
     * The success flag is stored independently; entity and error may both be null.
     */
    constructor(success: Boolean, networkEntity: E? = null, error: R? = null) {
        this.success = success
        this.networkEntity = networkEntity
        this.error = error
    }

    var networkEntity: E?

    var error: R?
}
