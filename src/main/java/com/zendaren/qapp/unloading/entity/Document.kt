/*
 * Unloading document entity that can travel between Android components as a Parcelable and can
 * yield a localized display string. writeToParcel and CREATOR must handle the six fields in the
 * same order, because a Parcel stores values without names and reading out of order scrambles the
 * fields.
 */
package com.zendaren.qapp.unloading.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.common_lib_androidx.parcelable.DateParceler
import com.zendaren.common_lib_androidx.util.TimeHelper
import com.zendaren.qapp.R
import com.zendaren.qapp.common.entity.ParcelableEntity
import java.text.DateFormat
import java.util.Date

data class Document(val supplierId: Int,
                    val fiscalYear: String,
                    val documentType: Int,
                    val documentTypeId: Int,
                    val documentNumber: Int,
                    val documentDate: Date): ParcelableEntity(), AdaptableItem {

    /**
     * Recomputed on every access by joining the five key fields with dashes; supplier 7, year "X",
     * type 1, type id 2 and number 15 give "7-X-1-2-15", the same format NetworkDocument uses.
     */
    val identifier: String
        get() = "$supplierId-$fiscalYear-$documentType-$documentTypeId-$documentNumber"

    val documentNumberString: String
        get() = documentNumber.toString()

    /**
     * Fills the localized template with the year, the number and the date formatted at medium
     * length.
     */
    override fun getStringValue(context: Context): String = context.getString(
        R.string.document_name_template, fiscalYear, documentNumberString, TimeHelper.formatDate(documentDate, DateFormat.MEDIUM)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(supplierId)
        writeString(fiscalYear)
        writeInt(documentType)
        writeInt(documentTypeId)
        writeInt(documentNumber)
        with(DateParceler) { documentDate.write(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {

            // Reads the fields back in writeToParcel's order; the !! assertions throw if the year
            // or the date comes back null.
            override fun createFromParcel(parcel: Parcel) = Document(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                DateParceler.create(parcel)!!
            )

            override fun newArray(parcelsize: Int) = arrayOfNulls<Document>(parcelsize)
        }
    }
}
