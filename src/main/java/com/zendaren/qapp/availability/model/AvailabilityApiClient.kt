/*
 * Builds the availability route for one article in a company and site, so that NetworkApiClient
 * fetches NetworkAvailabilityArticle rows or a QuantoApiError. The caller must call with before
 * the request. An article code with § segments switches to the PCM route with a pcm query
 * parameter.
 */
package com.zendaren.qapp.availability.model

import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.availability.entity.NetworkAvailabilityArticle
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants

//Nel codice articolo sostituisce i caratteri / con § e + con £
class AvailabilityApiClient : NetworkApiClient<NetworkAvailabilityArticle, QuantoApiError>() {
    override val entityClass = NetworkAvailabilityArticle::class.java
    override val errorClass = QuantoApiError::class.java

    override var route: String =
        "/api/v${Constants.WS_VERSION}/Disponibilità/:companyId:/:siteId:/:articleCode:"

    var routepcm: String =
        "/api/v${Constants.WS_VERSION}/Disponibilità/:companyId:/:siteId:/:articleCode:/:pcm:"

    fun with(companyId: String, siteId: String, articleCode: String): AvailabilityApiClient {
        if (articleCode.contains("§")) {
            var codicericerca: String = "";
            var pcms: String = "";
            // The first § segment is the search code. Each later segment keeps only its text
            // before " - ", followed by a comma.
            articleCode.split("§").forEachIndexed { index, s ->
                if (index == 0) codicericerca = s else
                {
                    val SplitPcm = s.split(" - ")

                    pcms += "${SplitPcm.first()},"
                }
            }
            // Example: "AB/1§10 - Shelf§20 - Bin" gives the search code "AB/1" and pcms "10,20,",
            // so the route ends in "/AB§1?pcm=10,20".
            route = routepcm
                .replace(":companyId:", companyId)
                .replace(":siteId:", siteId)
                .replace(":articleCode:", codicericerca
                       .replace("/", "§")
                       .replace("+", "£"))
                .replace("/:pcm:", "?pcm=${pcms.dropLast(1)}")

        } else {
            // Placeholders are replaced in route itself, so only the first with call on an
            // instance fills them.
            route = route
                .replace(":companyId:", companyId)
                .replace(":siteId:", siteId)
                .replace(":articleCode:", articleCode
                         .replace("/", "§")
                         .replace("+", "£"))

        }

        return this
    }
}
