/*
 * Reports an expected versus a received method, both shown by toString.
 */
package com.zendaren.apiclientandroid

class WrongMethodApiException(val expected: String, val found: String) : ApiException() {
    override fun toString(): String {
        return "Expected Method: $expected, found: $found"
    }
}
