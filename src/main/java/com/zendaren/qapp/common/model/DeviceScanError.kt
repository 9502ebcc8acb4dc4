/*
 * Failure kinds carried by a scan result when no code was read.
 */
package com.zendaren.qapp.common.model

enum class DeviceScanError {
    NoIntent,
    ScanningError,
    DecodingError
}
