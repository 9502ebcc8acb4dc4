/*
 * Pairs of converters for two-way data binding, where each forward function names its reverse
 * through @InverseMethod so that a value edited in a view is turned back into the model type.
 * Every pair passes null through as null. The two string parsers also return null when the text
 * does not parse. The state pairs reduce an enum to a single flag, so the round trip keeps only
 * the state that maps to true.
 */
package com.zendaren.qapp.common.binding

import androidx.databinding.InverseMethod
import com.zendaren.qapp.R
import com.zendaren.qapp.moving.entity.MovingState
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Contains utility functions for converting data to components in data binding.
 */
object BindingConverter {

    /**
     * Maps true to the withdrawals view id and false to the deposits view id.
     */
    @InverseMethod("intToBoolean")
    @JvmStatic
    fun booleanToInt(value: Boolean?): Int? {
        return when (value) {
            null -> null
            else -> if (value) R.id.withdrawals else R.id.deposits
        }
    }

    /**
     * Any id other than withdrawals becomes false, including deposits and unrelated ids, so only
     * these two ids survive a round trip.
     */
    @JvmStatic
    fun intToBoolean(value: Int?): Boolean? {
        return when (value) {
            null -> null
            else -> value == R.id.withdrawals
        }
    }


    /**
     * Uses BigDecimal.toString, which keeps the scale, so 1.50 is shown as "1.50" rather than
     * "1.5".
     */
    @InverseMethod("stringToBigDecimal")
    @JvmStatic
    fun bigDecimalToString(value: BigDecimal?): String? {
        return when (value) {
            null -> null
            else -> value.toString()
        }
    }

    /**
     * Text that does not parse, such as "" or "abc", gives null, so clearing the field sets the
     * model value to null.
     */
    @JvmStatic
    fun stringToBigDecimal(value: String): BigDecimal? {
        return value.toBigDecimalOrNull()
    }

    @InverseMethod("stringToInt")
    @JvmStatic
    fun intToString(value: Int?): String? {
        return when (value) {
            null -> null
            else -> value.toString()
        }
    }

    /**
     * Returns null for non-numeric text and for numbers outside the Int range, such as
     * "3000000000".
     */
    @JvmStatic
    fun stringToInt(value: String): Int? {
        return value.toIntOrNull()
    }




    /**
     * Only ForcedClosed maps to true. The inverse turns false into NotWorkedOn, so any other state
     * read as false comes back as NotWorkedOn.
     */
    @InverseMethod("booleanToQuantityState")
    @JvmStatic
    fun quantityStateToBoolean(value: QuantityState?): Boolean? {
        return when (value) {
            null -> null
            else -> value == QuantityState.ForcedClosed
        }
    }

    @JvmStatic
    fun booleanToQuantityState(value: Boolean?): QuantityState? {
        return when (value) {
            null -> null
            else -> if (value) QuantityState.ForcedClosed else QuantityState.NotWorkedOn
        }
    }


    /**
     * Same mapping as the pair above, applied to the QuantityState type in the pickingprod
     * package.
     */
    @InverseMethod("booleanToQuantityStateProd")
    @JvmStatic
    fun quantityStateProdToBoolean(value: com.zendaren.qapp.pickingprod.entity.QuantityState?): Boolean? {
        return when (value) {
            null -> null
            else -> value == com.zendaren.qapp.pickingprod.entity.QuantityState.ForcedClosed
        }
    }

    @JvmStatic
    fun booleanToQuantityStateProd(value: Boolean?): com.zendaren.qapp.pickingprod.entity.QuantityState? {
        return when (value) {
            null -> null
            else -> if (value) com.zendaren.qapp.pickingprod.entity.QuantityState.ForcedClosed else com.zendaren.qapp.pickingprod.entity.QuantityState.NotWorkedOn
        }
    }


    /**
     * Same mapping again, for the QuantityState type in the pickingord package.
     */
    @InverseMethod("booleanToQuantityStateOrd")
    @JvmStatic
    fun quantityStateOrdToBoolean(value: com.zendaren.qapp.pickingord.entity.QuantityState?): Boolean? {
        return when (value) {
            null -> null
            else -> value == com.zendaren.qapp.pickingord.entity.QuantityState.ForcedClosed
        }
    }

    @JvmStatic
    fun booleanToQuantityStateOrd(value: Boolean?): com.zendaren.qapp.pickingord.entity.QuantityState? {
        return when (value) {
            null -> null
            else -> if (value) com.zendaren.qapp.pickingord.entity.QuantityState.ForcedClosed else com.zendaren.qapp.pickingord.entity.QuantityState.NotWorkedOn
        }
    }


    /**
     * ForcedDeposits maps to true. The inverse turns false into Withdrawn, so other states are not
     * restored after a round trip.
     */
    @InverseMethod("booleanToMovingState")
    @JvmStatic
    fun movingStateToBoolean(value: MovingState?): Boolean? {
        return when (value) {
            null -> null
            else -> value == MovingState.ForcedDeposits
        }
    }

    @JvmStatic
    fun booleanToMovingState(value: Boolean?): MovingState? {
        return when (value) {
            null -> null
            else -> if (value) MovingState.ForcedDeposits else MovingState.Withdrawn
        }
    }

}
