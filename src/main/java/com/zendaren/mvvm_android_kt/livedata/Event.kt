/*
 * Hands out its wrapped value once: the first read returns it and sets handled, and every later
 * read gets null.
 */
package com.zendaren.mvvm_android_kt.livedata

class Event<out T>(private val content: T?) {
    private var handled = false

    /** Property form of [getContentIfNotHandled], which some callers read. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
