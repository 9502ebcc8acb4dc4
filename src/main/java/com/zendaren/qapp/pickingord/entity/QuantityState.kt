/*
 * Picking quantity states, each tied to a fixed integer rawValue through IntEnum.
 */
package com.zendaren.qapp.pickingord.entity

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class QuantityState(override val rawValue: Int): IntEnum {
    NotWorkedOn(0),
    Insufficient(1),
    Correct(2),
    Excessive(3),
    ForcedClosed(4)
}
