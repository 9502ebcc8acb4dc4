/*
 * Holds an outgoing order's identifiers, document data, quantities and quantity state for display
 * in bound lists, and lets the order be written to and rebuilt from an Android Parcel. The
 * get...String methods turn numeric fields into text for layouts. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order and with the same
 * types, because a Parcel is read back by position.
 */
package com.zendaren.qapp.picking.entity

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
    val documentType: Int,
    val documentTypeId:Int,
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
    ): ParcelableEntity() , BindingItem {

    /**
     * The selection flag that BindingItem requires is not a constructor property, so it is left
     * out of the data class equality and the Parcel, and a rebuilt order starts unselected.
     */
    override var selected: Boolean = false
    override val bindingItemId: Long get() = dbId


    // String forms of the numeric fields, for display in layouts
    fun getDocumentNumberString(): String {
        return documentNumber.toString()
    }

    fun getPackageNumberString(): String {
        // Zero packages shows as "/" rather than "0", while 3 packages shows as "3".
        return if(packagesNumber == 0) "/" else packagesNumber.toString()
    }



    fun getPickedQuantityString(): String {
        return pickedQuantity.toString()
    }

    fun getTotalQuantityString(): String {
        return totalQuantity.toString()
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutgoingOrder> = object: Parcelable.Creator<OutgoingOrder> {
            override fun createFromParcel(source: Parcel): OutgoingOrder {
                // Fields are read in the order writeToParcel writes them, and each !! throws
                // NullPointerException if a string, date or amount comes back null.
                return OutgoingOrder(
                    dbId = source.readLong(),
                    barcode = source.readString()!!,
                    companyId = source.readInt(),
                    documentType = source.readInt(),
                    documentTypeId = source.readInt(),
                    fiscalYear = source.readString()!!,
                    siteId = source.readInt(),
                    documentNumber = source.readInt(),
                    clientId = source.readInt(),
                    documentDate = DateParceler.create(source)!!,
                    companyName = source.readString()!!,
                    totalQuantity = BigDecimalParceler.create(source)!!,
                    state = QuantityState.valueOf(source.readString()!!),
                    pickedQuantity = source.readInt(),
                    packagesNumber = source.readInt()
                )
            }
            override fun newArray(size: Int): Array<OutgoingOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, endFlags: Int) {
        dest.writeLong(dbId)
        dest.writeString(barcode)
        dest.writeInt(companyId)
        dest.writeInt(documentType)
        dest.writeInt(documentTypeId)
        dest.writeString(fiscalYear)
        dest.writeInt(siteId)
        dest.writeInt(documentNumber)
        dest.writeInt(clientId)
        // The date and the amount go through the library parcelers, and their create calls read
        // them back on the other side.
        with(DateParceler) { documentDate.write(dest, endFlags) }
        dest.writeString(companyName)
        with(BigDecimalParceler) { totalQuantity.write(dest, endFlags) }
        // The state is stored by its constant name, so QuantityState.valueOf can restore it only
        // while that name still exists; renaming a constant breaks the read.
        dest.writeString(state.name)
        dest.writeInt(pickedQuantity)
        dest.writeInt(packagesNumber)

    }
}
