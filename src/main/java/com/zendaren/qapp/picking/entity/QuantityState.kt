/*
 * Quantity states for an order, each tied through IntEnum to a fixed integer rawValue.
 */
package com.zendaren.qapp.picking.entity

import com.zendaren.common_lib_androidx.enums.IntEnum

enum class QuantityState(override val rawValue: Int) : IntEnum {
    NotWorkedOn(0),
    Insufficient(1),
    Correct(2),
    Excessive(3),
    ForcedClosed(4);
}
