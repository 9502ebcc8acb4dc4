package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.enums.StringEnum

/**
 * The different types of return data from the api
 */
enum class ApiUnit(override val rawValue: String) : StringEnum {
    /**
     * rawValue holds the lowercase string form of each unit.
     */
    Items("items"),
    Ids("ids"),
    Time("time")
}
