package com.zendaren.apiclientandroid.second_version

/**
 * Response to a list of entities request.
 *
 * @param <E> The entity class the request was trying to use
 * @param <R> the API error
 */
class NetworkEntitiesResult<E : NetworkEntity, R : NetworkApiError> : NetworkEntityResult<E, R> {

    /**
     * The single-entity slot in the superclass is always null here; results live in
     * networkEntities.
     */
    constructor(success: Boolean, networkEntities: List<E>? = null, error: R? = null) : super(success, null, error) {
        this.networkEntities = networkEntities
    }

    var networkEntities: List<E>?
}
