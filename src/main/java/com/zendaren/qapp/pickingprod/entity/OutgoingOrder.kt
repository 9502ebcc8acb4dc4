/*
 * Holds one outgoing order for display in a list and for passing between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel handle the fields in the same fixed
 * order, so any change to one must be mirrored in the other. Dates and decimals go through
 * DateParceler and BigDecimalParceler.
 */
package com.zendaren.qapp.pickingprod.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.parcelable.BigDecimalParceler
import com.zendaren.common_lib_androidx.parcelable.DateParceler
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import java.math.BigDecimal
import java.util.Date

data class OutgoingOrder(
    val dbId: Long,
    val barcode: String,
    val companyId: Int,
    val cunipro: String,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val clientId: Int,
    val documentDate: Date,
    val companyName: String,
    val totalQuantity: BigDecimal,
    val state: QuantityState,
    val pickedQuantity: Int,
    var packagesNumber: Int
): ParcelableEntity(), BindingItem {

    override val bindingItemId: Long get() = dbId

    /**
     * Declared outside the constructor, so it is not part of equals or hashCode and is not
     * parcelled; a restored order always starts unselected.
     */
    override var selected = false

    val documentNumberString get() = documentNumber.toString()
    /**
     * Shows a slash instead of zero, e.g. 0 gives "/" and 3 gives "3".
     */
    val packageNumberString get() = if (packagesNumber == 0) "/" else packagesNumber.toString()
    val pickedQuantityString get() = pickedQuantity.toString()
    val totalQuantityString get() = totalQuantity.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(barcode)
        parcel.writeInt(companyId)
        parcel.writeString(cunipro)
        parcel.writeInt(documentTypeId)
        parcel.writeString(fiscalYear)
        parcel.writeInt(siteId)
        parcel.writeInt(documentNumber)
        parcel.writeInt(clientId)
        with(DateParceler) { documentDate.write(parcel, flags) }
        parcel.writeString(companyName)
        with(BigDecimalParceler) { totalQuantity.write(parcel, flags) }
        // The state is stored by name, so valueOf on read throws if a constant has been renamed
        // since the parcel was written.
        parcel.writeString(state.name)
        parcel.writeInt(pickedQuantity)
        parcel.writeInt(packagesNumber)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OutgoingOrder> = Creator()
    }

    class Creator : Parcelable.Creator<OutgoingOrder> {

        override fun createFromParcel(parcel: Parcel): OutgoingOrder {
            // Each !! throws if a string, date or decimal comes back null.
            return OutgoingOrder(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                DateParceler.create(parcel)!!,
                parcel.readString()!!,
                BigDecimalParceler.create(parcel)!!,
                QuantityState.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OutgoingOrder?> {
            return arrayOfNulls(size)
        }
    }
}
