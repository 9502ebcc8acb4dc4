/*
 * Holds one delivery document row for a selectable list and carries it between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order and with the same types. The companion exposes CREATOR for the platform's lookup.
 */
package com.zendaren.qapp.loading.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity

data class Ddt(
    val dbId: Long,
    val barcode: String,
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val companyName: String,
    val state: LoadingState,
    val packagesNumber: Int
) : ParcelableEntity(), BindingItem {

    /**
     * Uses the database id as the list item's identity.
     */
    override val bindingItemId: Long
        get() = dbId

    /**
     * This is not written to the parcel, so a restored copy starts unselected. It is declared
     * outside the constructor, so equals and hashCode ignore it.
     */
    override var selected: Boolean = false

    val documentNumberString
        get() = documentNumber.toString()

    val packageNumberString
        get() = packagesNumber.toString()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(dbId)
        out.writeString(barcode)
        out.writeInt(companyId)
        out.writeInt(documentType)
        out.writeInt(documentTypeId)
        out.writeString(fiscalYear)
        out.writeInt(siteId)
        out.writeInt(documentNumber)
        out.writeString(companyName)
        // The state is stored by enum name and rebuilt with valueOf, so both sides must share the
        // same LoadingState constant names.
        out.writeString(state.name)
        out.writeInt(packagesNumber)
    }

    class Creator : Parcelable.Creator<Ddt> {
        /**
         * Reads in exactly the write order. The !! calls rely on the strings having been written
         * from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Ddt = Ddt(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            LoadingState.valueOf(parcel.readString()!!),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Ddt?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ddt> = Creator()
    }

}
