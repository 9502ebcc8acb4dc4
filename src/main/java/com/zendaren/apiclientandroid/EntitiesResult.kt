/*
 * Result carrying an entity list; the single entity passed up is null.
 */
package com.zendaren.apiclientandroid

open class EntitiesResult<E : Entity>(success: Boolean, var entities: List<E>? = null, error: ApiError? = null) : EntityResult<E>(success, null, error)
