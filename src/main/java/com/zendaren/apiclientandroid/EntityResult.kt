/*
 * Holds whether a call succeeded, plus an optional entity and optional ApiError.
 */
package com.zendaren.apiclientandroid

open class EntityResult<E : Entity>(val success: Boolean, var entity: E? = null, var error: ApiError? = null) {
}
