/*
 * Lists the two combination modes, AND and OR.
 */
package com.zendaren.apiclientandroid

enum class FilterMode {
    AND, OR
}
