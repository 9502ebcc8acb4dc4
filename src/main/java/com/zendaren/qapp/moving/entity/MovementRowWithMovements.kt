/*
 * Holds one stock-movement row: an article at a location with its barcodes, lot, available
 * quantity and state. It also holds the withdrawals and deposits recorded against that row, plus
 * an optional movement in progress. Totals and display strings are computed on each call from
 * these fields. Instances are sent through an Android Parcel, so writeToParcel and CREATOR must
 * handle the fields in exactly the same order.
 */
package com.zendaren.qapp.moving.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.parcelize.parcelableCreator
import java.math.BigDecimal

data class MovementRowWithMovements(
    val dbId: Long,
    val warehouseId: Int,
    var locationCode: String,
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
    val factorBoxes: Int,
    var withdrawals: List<MovingQuantity>,
    var deposits: List<MovingQuantity>,
    var currentMovement: MovingQuantity?
) : ParcelableEntity() {
    /**
     * toInt drops the fractional part, so 12.75 is shown as "12".
     */
    fun getAvailableQuantityString(): String {
        return availableQuantity.toInt().toString()
    }

    /**
     * Adds quantityReadFromTerminal of each withdrawal to zero, so 2 and 3.5 give 5.5 and an empty
     * list gives 0. A null quantity throws NullPointerException.
     */
    val totalWithdrawnQuantity: BigDecimal get() {
        var withdrawnQuantity = BigDecimal.valueOf(0)
        for (withdrawal in withdrawals) {
            withdrawnQuantity = withdrawnQuantity.add(withdrawal.quantityReadFromTerminal!!)
        }
        return withdrawnQuantity
    }

    /**
     * Uses the same summing rule as totalWithdrawnQuantity, applied to deposits.
     */
    val totalDepositedQuantity: BigDecimal get() {
        var depositedQuantity = BigDecimal.valueOf(0)
        for (deposit in deposits) {
            depositedQuantity = depositedQuantity.add(deposit.quantityReadFromTerminal!!)
        }
        return depositedQuantity
    }

    fun getDescription(): String {
        // Starts with an empty element, so the result always begins with a separator
        val descriptions = mutableListOf("")
        articleDescription?.let { descriptions.add(it) }
        articleVariantDescription?.let { descriptions.add(it) }
        // With "Bolt" and "M8" the result is " Bolt M8". With neither description the list holds
        // only the empty element, so the result is "".
        return descriptions.joinToString(" ")
    }

    fun getArticleName(): String {
        val namePieces = mutableListOf(articleType, articleCode)
        if (articleVariant.isNotEmpty()) {
            namePieces.add(articleVariant)
        }
        // Type "A", code "100" and variant "R" give "A.100.R". An empty variant gives "A.100".
        // Empty type or code values are still joined, leaving stray dots.
        return java.lang.String.join(".", namePieces)
    }

    fun getArticleNameAndDescription(): String {
        // getDescription already starts with a space, so "A.100" and "Bolt" give "A.100  Bolt"
        // with two spaces. With no descriptions the result ends in one trailing space.
        return "${getArticleName()} ${getDescription()}"
    }

    /**
     * Each write here must match the argument at the same position in createFromParcel, or every
     * later field is misread.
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
        // The enum is stored by name and restored with valueOf, which throws if the name is not a
        // MovingState constant.
        parcel.writeString(state.name)
        parcel.writeInt(factorBoxes)
        // Each list is written as its size followed by that many elements, so the reader knows how
        // many to rebuild.
        parcel.writeInt(withdrawals.size)
        for (withdrawal in withdrawals) {
            withdrawal.writeToParcel(parcel, flags)
        }

        parcel.writeInt(deposits.size)
        for (deposit in deposits) {
            deposit.writeToParcel(parcel, flags)
        }

        // A 1 or 0 marker comes before the optional movement so the reader can tell present from
        // null.
        if (currentMovement != null) {
            parcel.writeInt(1)
            currentMovement!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovementRowWithMovements> {
            // The !! reads throw if a null string was written. Only the two description fields
            // accept null.
            override fun createFromParcel(parcel: Parcel) = MovementRowWithMovements(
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
                parcel.readInt(),
                List(parcel.readInt()) {
                    parcelableCreator<MovingQuantity>().createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    parcelableCreator<MovingQuantity>().createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    // Only 0 means no current movement. Any other marker value makes the reader
                    // parse a MovingQuantity.
                    0 -> null
                    else -> parcelableCreator<MovingQuantity>().createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<MovementRowWithMovements>(size)
        }
    }
}
