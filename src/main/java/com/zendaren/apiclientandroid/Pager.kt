/*
 * Wraps a paged entity result along with the range data parsed from the response's Content-Range
 * and Content-Range-Length headers. The header constructor stores the client so that getNextPage
 * can move the window forward by one page length and ask the client for another Pager. The other
 * constructor builds a plain result with no client and all counts at zero. Calls chain: each
 * getNextPage result carries its own range, from which the following page is requested.
 */
package com.zendaren.apiclientandroid

import com.zendaren.common_lib_androidx.util.RLog

class Pager<E: Entity>: EntitiesResult<E>{

    private val pageLength: Int
    private val from: Int
    private val to: Int
    /**
     * The last page is reached once to + 1 is no longer below the total, e.g. to 19 of total 20.
     */
    val hasNextPage get() = to + 1 < totalEntities
    private val totalEntities: Int
    private val apiUnit: ApiUnit
    private val apiClient: ApiClient<E>?

    constructor(success: Boolean, apiClient: ApiClient<E>, apiResponse: ApiResponse): super(success, null, null){
        // Both headers must be present; a missing one makes the !! throw a NullPointerException.
        val contentRange = apiResponse.headers["Content-Range"]!!
        val contentLength = apiResponse.headers["Content-Range-Length"]!!
        val paginationData = paginationDataFrom(contentRange, contentLength)
        this.pageLength = paginationData.pageLength
        this.from = paginationData.from
        this.to = paginationData.to
        this.totalEntities = paginationData.total
        this.apiUnit = paginationData.apiUnit
        RLog.i("pagination from $from to $to in total $totalEntities length $pageLength")
        this.apiClient = apiClient
    }

    /**
     * With total zero, hasNextPage is false because 0 + 1 < 0 fails, so getNextPage never reaches
     * the null client.
     */
    constructor(success: Boolean, entities: List<E>?, error: ApiError?): super(success, entities, error){
        this.totalEntities = 0
        this.pageLength = 0
        this.from = 0
        this.to = 0
        this.apiUnit = ApiUnit.Items
        this.apiClient = null
    }


    /**
     * Upon calling, requests a next page from the backend.
     * @return the next page, or a failed pager if there is no next page
     */
    suspend fun getNextPage(): Pager<E>{
        if(hasNextPage) {
            // Both ends move by one page length; for example, from 0, to 19, length 20 gives 20 to
            // 39. The new end is not capped at the total.
            val nextFrom: Int = from + pageLength
            val nextTo: Int = to + pageLength
            RLog.i("request page from $nextFrom to $nextTo")
            // The client is non-null here, because only the header constructor can make
            // hasNextPage true.
            return apiClient!!.paginate(from = nextFrom, to = nextTo, apiUnit = apiUnit)
        }
        else{
            return Pager(false, null, ApiError("no next page present"))
        }
    }


    companion object{

        // Parses "{unit}={from}-{to}/{total}" and "{length}" header values
        private fun paginationDataFrom(contentRange: String, contentLength: String): PaginationData{
            // Braces are stripped first, then the text is split on "=", "/" and "-"; for example,
            // "0-19/100" after the unit gives from 0, to 19, total 100.
            var unitFromToTotal = contentRange.replace("{", "").replace("}", "").split("=")
            val unit = unitFromToTotal.first()
            val fromToTotal = unitFromToTotal.last()
            val fromToAndTotal = fromToTotal.split("/")
            val fromAndTo = fromToAndTotal.first().split("-")
            val from = fromAndTo.first()
            val to = fromAndTo.last()
            val total = fromToAndTotal.last()
            val length = contentLength.replace("{", "").replace("}", "")
            // A non-numeric part makes parseInt throw NumberFormatException, and a unit name
            // matching no ApiUnit makes the !! throw.
            return PaginationData(
                    from = Integer.parseInt(from),
                    to = Integer.parseInt(to),
                    total = Integer.parseInt(total),
                    pageLength = Integer.parseInt(length),
                    apiUnit = ApiUnit.values().find { it.rawValue == unit }!!
                    );
        }

    }


}
