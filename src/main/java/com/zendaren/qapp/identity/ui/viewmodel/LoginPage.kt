/*
 * Two login pages, Login and Company, with raw values 1 and 2.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class LoginPage(override val rawValue: Int) : IntEnum {
    Login(1),
    Company(2)
}
