/*
 * Ordered sign-in stages, each carrying the raw string that StringEnum exposes.
 */
package com.zendaren.qapp.identity.model

import com.zendaren.common_lib_androidx.enums.StringEnum

enum class LoginStep(override val rawValue: String): StringEnum {
    Login("LOGIN"),
    SiteSelection("SITE"),
    TerminalSelection("TERMINAL"),
    Completed("COMPLETED")
}
