/*
 * Holds one inventory stock line that pairs an article with a warehouse location, its accounted
 * and counted quantities, lot, area and state, and derives display strings from them. The location
 * id is parsed once at construction into a LocationBarcode, and its parts feed the warehouse,
 * lane, column and level strings. Instances move between components as Parcelables. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, ending with the
 * nested Functions object.
 */
package com.zendaren.qapp.inventory.entity

import android.os.Parcel
import android.os.Parcelable

import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationBarcodeParser
import com.zendaren.qapp.identity.entity.Functions
import com.zendaren.qapp.picking.entity.QuantityState

import java.math.BigDecimal

data class StockRow(
    val dbId: Long,
    val warehouseId: Int,
    val locationId: String,
    val articleBarcode: String,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    var lotCode: String?,
    var accountedQuantity: BigDecimal,
    var inventoryQuantity: BigDecimal?,
    val locationEnabledFlag: Int,
    var isClosed: Boolean,
    var state: QuantityState,
    var areaCode: String,
    var nfatt: Int,
    val functions: Functions
) : ParcelableEntity(), BindingItem {

    /**
     * Reuses the database id as the binding item id, so it stays fixed for the life of the row.
     */
    override val bindingItemId: Long = dbId

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy,
     * and it is not written to the parcel: a restored row starts unselected.
     */
    override var selected: Boolean = false

    /**
     * Parsed once per instance from functions and locationId. Because it lives in the body,
     * equality ignores it and copy() parses it again from the copied values.
     */
    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationId, true)

    val values: String
        get() = "product barcode: $articleBarcode location code: ${locationBarcode.code} lot code: $lotCode"

    val warehouseString: String
        get() = "${locationBarcode.warehouse} |"

    val laneString: String
        get() = "${locationBarcode.lane} |"

    val columnString: String
        get() = "${locationBarcode.column} |"

    val levelString: String
        get() = locationBarcode.level

    /**
     * Starts the list with an empty string, so the joined result begins with a space: "Bolt" and
     * "M8" give " Bolt M8", "Bolt" alone gives " Bolt", and two nulls give "".
     */
    val description: String
        get() = buildList {
            add("")
            articleDescription?.let { add(it) }
            articleVariantDescription?.let { add(it) }
        }.joinToString(" ")

    /**
     * Joins type, code and variant with dots and drops an empty variant: "T", "100", "" gives
     * "T.100", while variant "B" gives "T.100.B".
     */
    val articleName: String
        get() = buildList {
            add(articleType)
            add(articleCode)
            if (articleVariant.isNotEmpty()) {
                add(articleVariant)
            }
        }.joinToString(".")

    val articleNameAndDescription: String
        get() = "$articleName $description"

    /**
     * The field order here is the wire format, and createFromParcel reads in exactly this order.
     * Adding, removing or reordering a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeInt(warehouseId)
        parcel.writeString(locationId)
        parcel.writeString(articleBarcode)
        parcel.writeString(externalBarcode)
        parcel.writeString(internalBarcode)
        parcel.writeString(articleType)
        parcel.writeString(articleCode)
        parcel.writeString(articleVariant)
        parcel.writeString(articleDescription)
        parcel.writeString(articleVariantDescription)
        parcel.writeString(lotCode)
        parcel.writeSerializable(accountedQuantity)
        parcel.writeSerializable(inventoryQuantity)
        parcel.writeInt(locationEnabledFlag)
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isClosed) 1 else 0)
        // The enum travels by name, and valueOf throws IllegalArgumentException on an unknown
        // name, so renaming a QuantityState constant stops parcels written with the old name from
        // being restored.
        parcel.writeString(state.name)
        parcel.writeString(areaCode)
        parcel.writeInt(nfatt)
        functions.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StockRow> {
        override fun createFromParcel(parcel: Parcel): StockRow {
            // Non-null strings are asserted with !!, so a null read for one of them throws
            // NullPointerException. The three nullable strings and inventoryQuantity may come back
            // null.
            return StockRow(
                dbId = parcel.readLong(),
                warehouseId = parcel.readInt(),
                locationId = parcel.readString()!!,
                articleBarcode = parcel.readString()!!,
                externalBarcode = parcel.readString()!!,
                internalBarcode = parcel.readString()!!,
                articleType = parcel.readString()!!,
                articleCode = parcel.readString()!!,
                articleVariant = parcel.readString()!!,
                articleDescription = parcel.readString(),
                articleVariantDescription = parcel.readString(),
                lotCode = parcel.readString(),
                accountedQuantity = parcel.readSerializable() as BigDecimal,
                inventoryQuantity = parcel.readSerializable() as BigDecimal?,
                locationEnabledFlag = parcel.readInt(),
                isClosed = parcel.readInt() != 0,
                state = QuantityState.valueOf(parcel.readString()!!),
                areaCode = parcel.readString()!!,
                nfatt = parcel.readInt(),
                functions = Functions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StockRow?> {
            return arrayOfNulls(size)
        }
    }
}
