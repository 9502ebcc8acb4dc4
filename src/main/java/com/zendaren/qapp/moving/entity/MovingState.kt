/*
 * Move outcomes mapped to fixed integer codes.
 */
package com.zendaren.qapp.moving.entity

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class MovingState(override val rawValue: Int) : IntEnum {
    Withdrawn(0),
    InsufficientDeposits(1),
    ForcedDeposits(2),
    CorrectDeposits(3);
}
