/*
 * Combines two nullable inputs into one result; lambdas convert directly.
 */
package com.zendaren.common_lib_androidx.extensions

fun interface CombinerFunction2<T1, T2, R> {
    fun apply(t1: T1?, t2: T2?): R
}
