/*
 * Builds the route of the description-based availability search for an article in a company and
 * site, which returns NetworkAvailabilityArticle rows through NetworkApiClient. Any § suffix of
 * the code is dropped before / and + are escaped.
 */
package com.zendaren.qapp.availability.model

import android.util.Log
import com.zendaren.apiclientandroid.second_version.NetworkApiClient
import com.zendaren.qapp.availability.entity.NetworkAvailabilityArticle
import com.zendaren.qapp.common.api.QuantoApiError
import com.zendaren.qapp.common.constants.Constants

//Nel codice articolo sostituisce i caratteri / con § e + con £
class AvailabilityApiClientAll : NetworkApiClient<NetworkAvailabilityArticle, QuantoApiError>() {
    override val entityClass = NetworkAvailabilityArticle::class.java
    override val errorClass = QuantoApiError::class.java

    override var route: String =
        "/api/v${Constants.WS_VERSION}/Disponibilità/Descri/:companyId:/:siteId:/:articleCode:"

    fun with(companyId: String, siteId: String, articleCode: String): AvailabilityApiClientAll {
        var codicericerca: String = "";
        // Example: "AB/1§10 - Shelf" keeps "AB/1", which appears as "AB§1" in the route.
        articleCode.split("§").forEachIndexed { index, s ->
            if (index == 0) codicericerca = s
        }
        // This consumes the template placeholders, so each instance needs exactly one with call.
        route = route
                .replace(":companyId:", companyId)
                .replace(":siteId:", siteId)
                .replace(":articleCode:", codicericerca
                        .replace("/", "§")
                        .replace("+", "£"))
            Log.d("WND",route.toString())
        return this
    }
}
