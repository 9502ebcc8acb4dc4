/*
 * Scan failure kinds; ScanActivity posts Software when scan contents are null.
 */
package com.zendaren.qapp.common.ui.viewmodel

enum class ScanError {
    Hardware, Software
}
