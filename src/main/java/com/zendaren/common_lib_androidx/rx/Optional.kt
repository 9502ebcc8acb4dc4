package com.zendaren.common_lib_androidx.rx

import java.util.NoSuchElementException

/**
 * Wraps a possibly null value so it can pass through RxJava streams, which reject nulls. get
 * throws when the value is empty.
 */
class Optional<M>(private val optional: M?) {
    val isNotNull get(): Boolean = optional != null
    val orNull get(): M? = optional
    fun get(): M = optional ?: throw NoSuchElementException("No value present")
}
