package com.zendaren.common_lib_androidx.util

/**
 * Holds either a value or a throwable. The private constructor and the two factories keep exactly
 * one of them set, except when the value itself is null.
 */
class Result<T> private constructor(val value: T?, val throwable: Throwable?) {

    companion object {

        @JvmStatic
        fun <T> value(value: T): Result<T> {
            return Result(value = value, throwable = null)
        }

        @JvmStatic
        fun <T> error(error: Throwable): Result<T> {
            return Result(value = null, throwable = error)
        }

    }

}
