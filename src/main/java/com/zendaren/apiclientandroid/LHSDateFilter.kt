/*
 * Builds an LHSFilter from dates. Each date becomes a string via TimeHelper before the superclass
 * checks the value count for the operator.
 */
package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.util.RLog
import com.zendaren.common_lib_androidx.util.TimeHelper
import java.util.Date
import kotlin.jvm.JvmStatic

class LHSDateFilter(field: String, lhsOperator: LHSOperator, vararg values: Date) : LHSFilter(field, lhsOperator, *validateAndConvertToString(*values)) {
    
    companion object {

        /**
         * Static so it can run inside the superclass constructor call. It keeps the input order
         * and logs each converted string at info level.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun validateAndConvertToString(vararg dates:Date):Array<String>{
           val stringValues = dates.map {
                TimeHelper.getIso9801StringFrom(it)
            }.toTypedArray()
            stringValues.forEach { RLog.i("date ${it}") }
            return stringValues
        }
    }
}
