package com.zendaren.mvvm_android_kt.livedata

/**
 * Wraps a value so it is delivered once; every later read returns null.
 */
class Event<T>(private val content: T?) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
