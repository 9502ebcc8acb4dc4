/*
 * Hands out process-wide unique request codes from a shared atomic counter.
 */
package com.zendaren.common_lib_androidx.rx.rxactivityresult

import java.util.concurrent.atomic.AtomicInteger

object RequestCodeGenerator {

    private val seed = AtomicInteger(500)

    @JvmStatic
    fun generate(): Int {
        // The counter is atomic, so concurrent callers never get the same code. The first code
        // returned is 501.
        return seed.incrementAndGet()
    }

}
