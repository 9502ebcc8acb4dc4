/*
 * ApiException whose string form reports a failure to parse a URL string.
 */
package com.zendaren.apiclientandroid

class BadUrlException : ApiException() {
    override fun toString(): String = "Problem parsing url string (BU)"
}
