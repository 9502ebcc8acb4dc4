package com.zendaren.common_lib_androidx.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds the entire number to a number of decimal places and uses banking rounding method to do so and returns the resulting string value */
fun BigDecimal.stringValue(numberOfDecimals: Int) : String {
    // HALF_EVEN rounds ties to the even digit: 2.345 at 2 decimals gives "2.34", 2.355 gives
    // "2.36".
    val resultString = setScale(numberOfDecimals, RoundingMode.HALF_EVEN).toString()
    return resultString
}
