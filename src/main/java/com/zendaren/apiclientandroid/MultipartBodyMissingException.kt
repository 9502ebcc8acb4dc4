package com.zendaren.apiclientandroid

/**
 * MultipartBodyMissingException indicates that the multipart request is missing required object
 */
class MultipartBodyMissingException: ApiException() {
    /**
     * The message names multipartComponents(), the method an entity must override to supply parts.
     */
    override fun toString(): String = "Entity must override method multipartComponents()"
}
