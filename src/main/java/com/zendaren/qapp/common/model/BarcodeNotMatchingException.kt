/*
 * Exception with no message, thrown only as a distinct type.
 */
package com.zendaren.qapp.common.model

class BarcodeNotMatchingException : Exception()
