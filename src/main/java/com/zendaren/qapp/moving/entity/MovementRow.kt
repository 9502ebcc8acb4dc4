/*
 * Holds one stock-movement line as a data class that can be shown in a list and passed between
 * Android components as a Parcel. Display strings for quantities, article name and descriptions
 * are rebuilt from the constructor values on every read. writeToParcel and the CREATOR companion
 * must handle the fields in the same order.
 */
package com.zendaren.qapp.moving.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import java.math.BigDecimal

data class MovementRow(
    val dbId: Long,
    val warehouseId: Int,
    val locationCode: String,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    val unitOfMeasureCode: String,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val lotId: String,
    val availableQuantity: BigDecimal,
    val flagNoLocationRules: Int,
    val localIdentifier: String,
    var state: MovingState,
    val totalWithdrawnQuantity: BigDecimal,
    val totalDepositedQuantity: BigDecimal,
) : ParcelableEntity(), BindingItem {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel, and comes back false after unparceling.
     */
    override var selected: Boolean = false
    /**
     * Fixed once from dbId at construction, so it keeps the original id even after a copy that
     * changes other fields.
     */
    override val bindingItemId: Long = dbId
    /**
     * Always shows three decimals, for example 2.5 becomes 2.500; setScale has no rounding mode
     * here, so values need at most three decimal places.
     */
    val totalWithdrawnQuantityString: String
        get() = totalWithdrawnQuantity.setScale(3).toString()
    val totalDepositedQuantityString: String
        get() = totalDepositedQuantity.setScale(3).toString()

    val description: String
        get() {
            // The leading empty entry makes the joined text start with a space whenever a
            // description exists: "Bolt" and "M8" give " Bolt M8", and two nulls give "".
            val descriptions = mutableListOf("")
            if (articleDescription != null) {
                descriptions.add(articleDescription)
            }
            if (articleVariantDescription != null) {
                descriptions.add(articleVariantDescription)
            }
            return descriptions.joinToString(" ")
        }
    /**
     * Joins type, code and, if not empty, variant with dots, for example A.123 or A.123.RED.
     */
    val articleName: String
        get() {
            val list = mutableListOf(articleType, articleCode)
            if (articleVariant.isNotEmpty()) {
                list.add(articleVariant)
            }
            return list.joinToString(".")
        }
    val articleNameAndDescription: String
        get() {
            return articleName + " " + description
        }

    /**
     * The write order here is the read order in createFromParcel; adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeInt(warehouseId)
        parcel.writeString(locationCode)
        parcel.writeString(externalBarcode)
        parcel.writeString(internalBarcode)
        parcel.writeString(articleBarcode)
        parcel.writeString(articleType)
        parcel.writeString(articleCode)
        parcel.writeString(articleVariant)
        parcel.writeString(unitOfMeasureCode)
        parcel.writeString(articleDescription)
        parcel.writeString(articleVariantDescription)
        parcel.writeString(lotId)
        parcel.writeSerializable(availableQuantity)
        parcel.writeInt(flagNoLocationRules)
        parcel.writeString(localIdentifier)
        // The state is stored by enum constant name and read back with valueOf, so renaming a
        // constant breaks parcels written before the rename.
        parcel.writeString(state.name)
        parcel.writeSerializable(totalWithdrawnQuantity)
        parcel.writeSerializable(totalDepositedQuantity)
    }

    companion object CREATOR : Parcelable.Creator<MovementRow> {
        /**
         * Only the two description strings may be null; every other string is asserted non-null
         * and the BigDecimal values are cast back from the serialized objects.
         */
        override fun createFromParcel(parcel: Parcel): MovementRow {
            return MovementRow(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString()!!,
                MovingState.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<MovementRow?> {
            return arrayOfNulls(size)
        }
    }
}
