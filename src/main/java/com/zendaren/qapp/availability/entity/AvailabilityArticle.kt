/*
 * Holds one stock row for a list of selectable items: an article lot with its available quantity
 * at a warehouse location, which can be passed between Android components as a Parcel. The
 * quantity is rounded to three decimals when the object is built. The location code is parsed once
 * into barcode parts, and the display strings read those parts.
 */
package com.zendaren.qapp.availability.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationBarcodeParser
import com.zendaren.qapp.identity.entity.Functions
import java.math.BigDecimal
import java.math.RoundingMode

data class AvailabilityArticle(
    val warehouseId: Int,
    val locationCode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val lotId: String,
    var availableQuantity: BigDecimal,
    val flagNoLocationRules: Int,
    val functions: Functions
) : ParcelableEntity(),
        BindingItem {

    /**
     * Not a constructor property, so it is left out of equals, copy and the parcel, and a restored
     * item starts unselected.
     */
    override var selected: Boolean = false
    /**
     * Built from the key fields only, so a changed quantity or description keeps the same list id.
     */
    override val bindingItemId: Long
        get() = listOf(warehouseId, locationCode, articleType, articleCode, articleVariant, lotId).hashCode().toLong()

    init {
        // HALF_UP to three decimals: 2.5 becomes 2.500 and 1.23456 becomes 1.235.
        setAvailableQuantityScale(3)
    }

    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationCode, true)

    fun setAvailableQuantityScale(scale: Int) {
        availableQuantity = availableQuantity.setScale(scale, RoundingMode.HALF_UP)
    }

    fun getQuantityString(): String {
        val scale = 3
        // setScale with no rounding mode throws ArithmeticException if digits would be dropped, so
        // this relies on the quantity having at most three decimals.
        return availableQuantity.setScale(scale).toString()
    }

    val warehouseString: String
        get() = locationBarcode.warehouse + " |"

    val laneString: String
        get() = locationBarcode.lane + " |"

    val columnString: String
        get() = locationBarcode.column + " |"

    val levelString: String
        get() = locationBarcode.level

    val prodotto: String
        get() {
            // A null articleDescription appears in the template as the word null.
            return "$articleCode $articleDescription"
        }

    /**
     * Fields go out in the exact order createFromParcel reads them back, and functions is written
     * last through its own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(warehouseId)
        parcel.writeString(locationCode)
        parcel.writeString(articleType)
        parcel.writeString(articleCode)
        parcel.writeString(articleVariant)
        parcel.writeString(articleDescription)
        parcel.writeString(articleVariantDescription)
        parcel.writeString(lotId)
        parcel.writeSerializable(availableQuantity)
        parcel.writeInt(flagNoLocationRules)
        functions.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<AvailabilityArticle> {
        override fun createFromParcel(parcel: Parcel): AvailabilityArticle {
            // A null in any non-null field throws at !!. The constructor runs again, so the
            // quantity is rescaled and the barcode reparsed.
            return AvailabilityArticle(
                warehouseId = parcel.readInt(),
                locationCode = parcel.readString()!!,
                articleType = parcel.readString()!!,
                articleCode = parcel.readString()!!,
                articleVariant = parcel.readString()!!,
                articleDescription = parcel.readString(),
                articleVariantDescription = parcel.readString(),
                lotId = parcel.readString()!!,
                availableQuantity = parcel.readSerializable() as BigDecimal,
                flagNoLocationRules = parcel.readInt(),
                functions = Functions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AvailabilityArticle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityArticle> = Creator()
    }
}
