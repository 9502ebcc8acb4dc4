/*
 * Open base exception that API error types, such as BadUrlException, extend.
 */
package com.zendaren.apiclientandroid

open class ApiException : Exception()
