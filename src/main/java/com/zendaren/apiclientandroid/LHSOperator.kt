/*
 * Lists the filter comparison operators, each holding its bracketed raw string.
 */
package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class LHSOperator(override val rawValue: String): StringEnum {

    Eq("[eq]"),
    Nq("[nq]"),
    Like("[like]"),
    Lt("[lt]"),
    Lte("[lte]"),
    Gt("[gt]"),
    Gte("[gte]"),
    Regex("[regex]"),
    Inside("[inside]"),
    Range("[range]")


}
