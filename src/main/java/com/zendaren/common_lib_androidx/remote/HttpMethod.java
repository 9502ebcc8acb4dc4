/*
 * Five HTTP request methods as plain constants with no attached values.
 */
package com.zendaren.common_lib_androidx.remote;

public enum HttpMethod {
    DELETE,
    GET,
    HEAD,
    POST,
    PUT,
}
