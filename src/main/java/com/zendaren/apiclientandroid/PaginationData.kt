package com.zendaren.apiclientandroid

/**
 * Holds the parsed range bounds, total, page length and unit for Pager.
 */
data class PaginationData(val from: Int, val to: Int, val total: Int, val pageLength: Int, val apiUnit: ApiUnit)
