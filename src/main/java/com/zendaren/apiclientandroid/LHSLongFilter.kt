/*
 * Builds an LHSFilter from long values by turning each one into its decimal string.
 */
package com.zendaren.apiclientandroid

class LHSLongFilter constructor(field: String, lhsOperator: LHSOperator, vararg values: Long): LHSFilter(field, lhsOperator, *values.map{it.toString()}.toTypedArray()) {

}
