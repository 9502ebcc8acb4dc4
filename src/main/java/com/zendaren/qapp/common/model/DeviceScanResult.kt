/*
 * One scan outcome: the read text, an error, or neither.
 */
package com.zendaren.qapp.common.model

data class DeviceScanResult(
    val scannedString: String?,
    val error: DeviceScanError?
)
