package com.zendaren.common_lib_androidx.rx

/**
 * States emitted by KeyboardDetector. Unknown means the screen could not be measured.
 */
enum class KeyboardStatus {
    Opened,
    Closed,
    Unknown
}
