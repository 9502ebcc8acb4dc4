package com.zendaren.apiclientandroid

/**
 * Http methods used by API requests.
 */
enum class ApiMethod {

    /**
     * The GET method requests a representation of the specified resource.
     * Requests using GET should only retrieve data and should have no other effect. (This is also true of some other HTTP methods.)
     */
    GET,

    /**
     *A POST request is used to send data to the server, for example, customer information, file upload, etc. using HTML forms.
     */
    POST,

    /**
     * PUT replaces all current representations of the target resource with the uploaded content.
     */
    PUT,

    /**
     * PATCH applies partial modifications to a resource.
     */
    PATCH,

    /**
     * The DELETE method deletes the specified resource.
     */
    DELETE
}
