/*
 * Converts a network functions entity into the parcelable Functions model. Each raw string code is
 * resolved to its enum entry by matching rawValue, and the numeric and flag fields are copied
 * unchanged.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.qapp.common.entity.NetworkParcelableEntityMapper
import com.zendaren.qapp.identity.entity.BarcodeOrderMode
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.identity.entity.LocationBarcodeCharType
import com.zendaren.qapp.identity.entity.NetworkFunctions

class FunctionsMapper : NetworkParcelableEntityMapper<NetworkFunctions, Functions> {
    /**
     * The functions field is split on commas with no trimming, so order and duplicates carry over
     * and each piece must equal a rawValue exactly; for example "A, B" yields the pieces "A" and "
     * B".
     */
    override fun toParcelable(networkEntity: NetworkFunctions): Functions = with(networkEntity) {
        // Raw values with no matching enum entry fail with a NullPointerException
        Functions(
            functions.split(",").map { functionName -> Function.values().firstOrNull { it.rawValue == functionName }!! },
            lotEnabled, locationEnabled,
            warehouseCharNumber,
            LocationBarcodeCharType.values().firstOrNull { it.rawValue == warehouseCharType }!!,
            laneCharNumber,
            LocationBarcodeCharType.values().firstOrNull { it.rawValue == laneCharType }!!,
            columnCharNumber,
            LocationBarcodeCharType.values().firstOrNull { it.rawValue == columnCharType }!!,
            levelCharNumber,
            LocationBarcodeCharType.values().firstOrNull { it.rawValue == levelCharType }!!,
            BarcodeOrderMode.values().firstOrNull { it.rawValue == barALQ }!!, usaVar, carSep, usaTpa
        )
    }
}
