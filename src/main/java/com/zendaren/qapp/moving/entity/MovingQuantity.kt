/*
 * Quantity recorded at a location code, flagged as a withdrawal or not, that a list can bind and
 * select. At construction it parses the code into warehouse, lane, column and level, and fixes the
 * quantity text. Later changes to the mutable fields do not refresh either value.
 */
package com.zendaren.qapp.moving.entity

import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationBarcodeParser
import com.zendaren.qapp.identity.entity.Functions
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class MovingQuantity(
    val dbId: Long,
    var locationCode: String,
    var quantityReadFromTerminal: BigDecimal?,
    val withdrawal: Boolean,
    val functions: Functions
) : ParcelableEntity(), BindingItem {

    /**
     * Not parcelled, so a restored instance starts unselected; being outside the constructor, it
     * also plays no part in equality.
     */
    @IgnoredOnParcel
    override var selected: Boolean = false
        set(selected) {
            field = selected
        }

    /**
     * List identity is the database id.
     */
    @IgnoredOnParcel
    override val bindingItemId: Long = dbId

    // Parsed once from the location code given at construction
    @IgnoredOnParcel
    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationCode, true)

    /**
     * Null when no quantity was read; reassigning the quantity later leaves this text unchanged.
     */
    @IgnoredOnParcel
    val quantityString: String? = quantityReadFromTerminal?.toString()

    /**
     * The warehouse, lane and column texts end in " |" as separators, so warehouse "A" shows as "A
     * |"; level, the last part, has none.
     */
    val warehouseString: String
        get() = "${locationBarcode.warehouse} |"

    val laneString: String
        get() = "${locationBarcode.lane} |"

    val columnString: String
        get() = "${locationBarcode.column} |"

    val levelString: String
        get() = locationBarcode.level
}
