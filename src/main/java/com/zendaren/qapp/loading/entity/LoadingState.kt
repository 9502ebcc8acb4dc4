/*
 * Three loading states, each paired with a fixed integer raw value.
 */
package com.zendaren.qapp.loading.entity

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class LoadingState(override val rawValue: Int) : IntEnum {
    NotWorkedOn(0),
    Insufficient(1),
    Correct(2);
}
