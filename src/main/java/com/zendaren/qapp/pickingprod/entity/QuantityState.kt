/*
 * Five states, each giving IntEnum a fixed raw integer from 0 to 4.
 */
package com.zendaren.qapp.pickingprod.entity

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class QuantityState(override val rawValue: Int) : IntEnum {

    NotWorkedOn(0),
    Insufficient(1),
    Correct(2),
    Excessive(3),
    ForcedClosed(4);

}
