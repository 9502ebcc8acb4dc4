/*
 * Combines four inputs, any of which may be null, into one result.
 */
package com.zendaren.common_lib_androidx.extensions

interface CombinerFunction4<T1, T2, T3, T4, R> {
    fun apply(t1: T1?, t2: T2?, t3: T3?, t4: T4?): R
}
