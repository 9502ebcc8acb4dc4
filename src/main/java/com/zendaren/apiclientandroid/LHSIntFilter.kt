/*
 * Filters on Int values, passed to LHSFilter as decimal strings.
 */
package com.zendaren.apiclientandroid

class LHSIntFilter(field: String, lhsOperator: LHSOperator, vararg values: Int) : LHSFilter(field, lhsOperator, *values.map { it.toString() }.toTypedArray())
