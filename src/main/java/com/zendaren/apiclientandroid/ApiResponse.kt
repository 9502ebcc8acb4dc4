/*
 * Holds an HTTP response's status code, headers and optional body text.
 */
package com.zendaren.apiclientandroid

class ApiResponse(val status: Int, val headers: Map<String, String>, val body: String?)
