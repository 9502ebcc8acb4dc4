/*
 * Combines three inputs, any of which may be null, into one result.
 */
package com.zendaren.common_lib_androidx.extensions

interface CombinerFunction3<T1, T2, T3, R> {
    fun apply(t1: T1?, t2: T2?, t3: T3?): R
}
