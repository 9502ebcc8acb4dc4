/*
 * Pairs an order row with an optional scanned quantity and parcels them by hand.
 */
package com.zendaren.qapp.pickingord.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ScannedRow(
        val orderRow: OutgoingOrderRow,
        val quantity: BigDecimal?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the row first and then the quantity, so createFromParcel must read them in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        orderRow.writeToParcel(dest, flags)
        dest.writeSerializable(quantity)
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannedRow> {
            override fun createFromParcel(source: Parcel) = ScannedRow(
                    orderRow = OutgoingOrderRow.CREATOR.createFromParcel(source),
                    quantity = source.readSerializable() as BigDecimal?
            )

            override fun newArray(size: Int) = arrayOfNulls<ScannedRow>(size)
        }
    }
}
