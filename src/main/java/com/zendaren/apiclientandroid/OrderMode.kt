/*
 * The two sort directions, ascending and descending, used by OrderCriteria.
 */
package com.zendaren.apiclientandroid

enum class OrderMode {ASC, DESC}
