/*
 * Holds one document row with its loading state and position, ready for list binding and for
 * passing through a Parcel. writeToParcel writes the fields in a fixed sequence and CREATOR reads
 * them back in that same sequence, so the two must change together. Booleans travel as ints and
 * the state travels as its constant name. selected is never written, so a restored row starts
 * unselected.
 */
package com.zendaren.qapp.loading.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity

data class DdtRow(
    val dbId: Long,
    val ddtId: Long,
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val packageBarcode: String,
    val isClosed: Boolean,
    val ddtBarcode: String,
    val companyName: String,
    val state: LoadingState,
    val index: Int
) : ParcelableEntity(), BindingItem {
    /**
     * The list binding identifies a row by its database id.
     */
    override val bindingItemId: Long get() = dbId

    override var selected: Boolean = false // Not Persisted
    /**
     * Renders the position as text, so index 3 gives "3".
     */
    val packageNumberString: String get() = index.toString()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DdtRow> =
            object : Parcelable.Creator<DdtRow> {
                override fun createFromParcel(parcel: Parcel) = DdtRow(
                    dbId = parcel.readLong(),
                    ddtId = parcel.readLong(),
                    companyId = parcel.readInt(),
                    documentType = parcel.readInt(),
                    documentTypeId = parcel.readInt(),
                    fiscalYear = parcel.readString()!!,
                    siteId = parcel.readInt(),
                    documentNumber = parcel.readInt(),
                    packageBarcode = parcel.readString()!!,
                    isClosed = parcel.readInt() != 0,
                    ddtBarcode = parcel.readString()!!,
                    companyName = parcel.readString()!!,
                    state = LoadingState.valueOf(parcel.readString()!!),
                    index = parcel.readInt()
                )

                override fun newArray(size: Int): Array<DdtRow?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeLong(ddtId)
        parcel.writeInt(companyId)
        parcel.writeInt(documentType)
        parcel.writeInt(documentTypeId)
        parcel.writeString(fiscalYear)
        parcel.writeInt(siteId)
        parcel.writeInt(documentNumber)
        parcel.writeString(packageBarcode)
        // Closed is written as 1 and open as 0; the reader treats any nonzero value as closed.
        parcel.writeInt(if (isClosed) 1 else 0)
        parcel.writeString(ddtBarcode)
        parcel.writeString(companyName)
        // The name is stored, not rawValue, so renaming a constant breaks reading parcels written
        // before the rename.
        parcel.writeString(state.name)
        parcel.writeInt(index)
    }
}
