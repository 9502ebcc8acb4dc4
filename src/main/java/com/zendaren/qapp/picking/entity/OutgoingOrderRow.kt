/*
 * Models one row of an outgoing order being picked: order, document and article identifiers plus
 * the picking progress that can change, such as the lot, package number, quantity read on the
 * terminal, closed flag and quantity state. Display strings for a list item are derived on demand
 * from these fields, while the location is parsed once into warehouse, lane, column and level
 * parts. The row moves between Android components as a Parcelable, so writeToParcel and
 * createFromParcel must visit the fields in exactly the same order, with each nullable integer
 * preceded by a presence marker.
 */
package com.zendaren.qapp.picking.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.parcelable.BigDecimalParceler
import com.zendaren.common_lib_androidx.parcelable.DateParceler
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.qapp.common.model.LocationBarcode
import com.zendaren.qapp.common.model.LocationBarcodeParser
import com.zendaren.qapp.identity.entity.Functions
import java.math.BigDecimal
import java.util.Date
import kotlin.math.ceil

/**
 * Equality and hashCode of this data class cover every constructor parameter, so changing a var
 * such as state or quantityReadFromTerminal also changes how the row compares.
 */
data class OutgoingOrderRow(
    val dbId: Long,

    val orderId: Long,
    val companyId: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val fiscalYear: String,
    val siteId: Int,
    val documentNumber: Int,
    val barcode: String,
    val rowNumber: Int?,
    val orderNumber: Int,

    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    val articleCode: String,
    val articleVariant: String,
    var orderQuantity: BigDecimal,
    val unitOfMeasurementCode: String,
    val paymentDescriptionId: Int,
    val warehouseId: Int,
    val documentDate: Date,
    val clientId: Int,

    var lotCode: String?,
    val weight: BigDecimal,
    val volume: BigDecimal,
    var packageNumber: Int?,
    val locationId: String,
    val derivedLocationId: String,
    var quantityReadFromTerminal: BigDecimal?,

    val companyName: String,

    var isClosed: Boolean,
    val articleDescription: String?,
    val articleVariantDescription: String?,
    val flagNoLocationRules: Int?,
    var nfatt: Int?,
    var state: QuantityState,

    val functions: Functions

        ) : ParcelableEntity(), BindingItem {

    /**
     * The database id serves as the list item's identity.
     */
    override val bindingItemId: Long
        get() {
            return dbId
        }

    /**
     * Because it is declared in the body, selected is left out of equality and is never parceled,
     * so a row rebuilt from a Parcel starts unselected.
     */
    override var selected: Boolean = false

    /**
     * Parsed once at construction; locationId is a val, so the warehouse, lane, column and level
     * getters below always agree with it.
     */
    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationId, provideDefault = true)


    val warehouseString: String get() = locationBarcode.warehouse
    val laneString: String get() = locationBarcode.lane
    val columnString: String get() = locationBarcode.column
    val levelString: String get() = locationBarcode.level

    /**
     * A package number of 0 shows as "- |", and 7 shows as "7 |".
     */
    val packageNumberString: String
        get() = if (packageNumber == 0) "- |" else "$packageNumber |"

    // Number of boxes: quantity read divided by the pieces per box, rounded up
    val scatole: String
        get() = if (quantityReadFromTerminal == null || nfatt == null) {
            "1"
        } else {
            (ceil(this.quantityReadFromTerminal!!.toDouble() / this.nfatt!!)).toInt()
                .toString()
        }

    /**
     * The list starts with an empty element, so descriptions "Bolt" and "M8" join to " Bolt M8"
     * with a leading space, and with both null the result is "".
     */
    val description: String
        get() {
            val descriptions = mutableListOf("")
            articleDescription?.let { descriptions.add(it) }
            articleVariantDescription?.let { descriptions.add(it) }
            return descriptions.joinToString(" ")
        }

    /**
     * Type "A" and code "100" give "A.100"; a non-empty variant "X" gives "A.100.X".
     */
    val articleName: String get() {
        val list = mutableListOf(articleType, articleCode)
        if (articleVariant.isNotEmpty()) {
            list.add(articleVariant)
        }
        return list.joinToString(".")
    }

    /**
     * Combined with the description above, "A.100" and " Bolt" produce "A.100  Bolt".
     */
    val articleNameAndDescription: String get() = "$articleName $description"

    /**
     * Any field added, removed or reordered here must change identically in createFromParcel,
     * because a Parcel is read strictly in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)

        parcel.writeLong(orderId)
        parcel.writeInt(companyId)
        parcel.writeInt(documentType)
        parcel.writeInt(documentTypeId)
        parcel.writeString(fiscalYear)
        parcel.writeInt(siteId)
        parcel.writeInt(documentNumber)
        parcel.writeString(barcode)
        // A nullable Int is written as 0 for null, or as 1 followed by the value; the reader
        // checks the marker before reading the value.
        if (rowNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rowNumber)
        }
        parcel.writeInt(orderNumber)

        parcel.writeString(externalBarcode)
        parcel.writeString(internalBarcode)
        parcel.writeString(articleBarcode)
        parcel.writeString(articleType)
        parcel.writeString(articleCode)
        parcel.writeString(articleVariant)
        // BigDecimal and Date values go through the shared parcelers and are read back with the
        // matching create calls.
        with(BigDecimalParceler) { orderQuantity.write(parcel, flags) }
        parcel.writeString(unitOfMeasurementCode)
        parcel.writeInt(paymentDescriptionId)
        parcel.writeInt(warehouseId)
        with(DateParceler) { documentDate.write(parcel, flags) }
        parcel.writeInt(clientId)

        parcel.writeString(lotCode)
        with(BigDecimalParceler) { weight.write(parcel, flags) }
        with(BigDecimalParceler) { volume.write(parcel, flags) }
        if (packageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageNumber!!)
        }
        parcel.writeString(locationId)
        parcel.writeString(derivedLocationId)
        // Written as a Serializable so that null survives the round trip; the reader casts it back
        // to BigDecimal.
        parcel.writeSerializable(quantityReadFromTerminal)

        parcel.writeString(companyName)

        // Stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isClosed) 1 else 0)
        parcel.writeString(articleDescription)
        parcel.writeString(articleVariantDescription)
        if (flagNoLocationRules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flagNoLocationRules)
        }
        if (nfatt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nfatt!!)
        }
        // The enum travels by name, and valueOf throws if the stored name is not a current
        // constant.
        parcel.writeString(state.name)

        // Written last, so Functions.CREATOR reads it from the remaining data.
        functions.writeToParcel(parcel, flags)
    }

    /**
     * Android finds this companion through the CREATOR name required by Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<OutgoingOrderRow> {
        /**
         * Fields declared non-null are read with !!, so a null in any of those slots throws
         * instead of producing a row.
         */
        override fun createFromParcel(parcel: Parcel) = OutgoingOrderRow(
            dbId = parcel.readLong(),
            orderId = parcel.readLong(),
            companyId = parcel.readInt(),
            documentType = parcel.readInt(),
            documentTypeId = parcel.readInt(),
            fiscalYear = parcel.readString()!!,
            siteId = parcel.readInt(),
            documentNumber = parcel.readInt(),
            barcode = parcel.readString()!!,
            rowNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
            orderNumber = parcel.readInt(),

            externalBarcode = parcel.readString()!!,
            internalBarcode = parcel.readString()!!,
            articleBarcode = parcel.readString()!!,
            articleType = parcel.readString()!!,
            articleCode = parcel.readString()!!,
            articleVariant = parcel.readString()!!,
            orderQuantity = BigDecimalParceler.create(parcel)!!,
            unitOfMeasurementCode = parcel.readString()!!,
            paymentDescriptionId = parcel.readInt(),
            warehouseId = parcel.readInt(),
            documentDate = DateParceler.create(parcel)!!,
            clientId = parcel.readInt(),

            lotCode = parcel.readString(),
            weight = BigDecimalParceler.create(parcel)!!,
            volume = BigDecimalParceler.create(parcel)!!,
            packageNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
            locationId = parcel.readString()!!,
            derivedLocationId = parcel.readString()!!,
            quantityReadFromTerminal = parcel.readSerializable() as BigDecimal?,

            companyName = parcel.readString()!!,

            isClosed = parcel.readInt() != 0,
            articleDescription = parcel.readString(),
            articleVariantDescription = parcel.readString(),
            flagNoLocationRules = if (parcel.readInt() == 0) null else parcel.readInt(),
            nfatt = if (parcel.readInt() == 0) null else parcel.readInt(),
            state = QuantityState.valueOf(parcel.readString()!!),

            functions = Functions.CREATOR.createFromParcel(parcel)
        )

        /**
         * Gives Android an array of the requested size, with every slot null, for holding rows
         * read from a Parcel.
         */
        override fun newArray(size: Int) = arrayOfNulls<OutgoingOrderRow>(size)
    }
}
