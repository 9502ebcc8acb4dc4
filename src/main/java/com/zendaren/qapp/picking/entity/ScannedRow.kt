/*
 * Pairs an order row with an optional quantity so the pair can travel in a Parcel. The row is
 * written first through its own writeToParcel and read back through OutgoingOrderRow.CREATOR, and
 * then the quantity follows in the same order.
 */
package com.zendaren.qapp.picking.entity

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class ScannedRow(val orderRow: OutgoingOrderRow, val quantity: BigDecimal?): Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScannedRow> = object: Parcelable.Creator<ScannedRow> {
            override fun createFromParcel(source: Parcel): ScannedRow {
                return ScannedRow(
                    orderRow = OutgoingOrderRow.CREATOR.createFromParcel(source),
                    quantity = source.readSerializable() as BigDecimal?
                )
            }
            override fun newArray(size: Int): Array<ScannedRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        orderRow.writeToParcel(parcel ,  flags)
        // A BigDecimal is Serializable, and a null quantity is accepted here and comes back as
        // null through the BigDecimal? cast.
        parcel.writeSerializable(quantity)
    }
}
