/*
 * Holds one row of an outgoing order and turns its fields into display strings for a list item,
 * while also converting the row to and from an Android Parcel. At construction, the location id is
 * parsed once into a location barcode, and the warehouse, lane, column and level getters read from
 * that result. writeToParcel writes every constructor field in a fixed order, and CREATOR reads
 * them back in that same order. Nullable Int fields go through the parcel as a presence flag
 * followed by the value.
 */
package com.zendaren.qapp.pickingprod.entity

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

/**
 * Row from an outgoing order for a defined article.
 */
data class OutgoingOrderRow(
        val dbId: Long,
        val orderId: Long,
        val companyId: Int,
        val documentTypeId: Int,
        val fiscalYear: String,
        val siteId: Int,
        val documentNumber: Int,
        val rowNumber: Int?,
        val rowNumberSub: Int,
        val orderNumber: Int,
        var barcode: String,
        val externalBarcode: String,
        val internalBarcode: String,
        var articleBarcode: String,
        val articleType: String,
        val articleCode: String,
        val articleVariant: String,
        var orderQuantity: BigDecimal,
        val unitOfMeasurementCode: String,
        val warehouseId: Int,
        val documentDate: Date,
        val cunipro: String,
        var lotCode: String?,
        var packageNumber: String?,
        val locationId: String,
        val derivedLocationId: String,
        var quantityReadFromTerminal: BigDecimal?,
        val companyName: String,
        val articleDescription: String?,
        val articleVariantDescription: String?,
        val flagNoLocationRules: Int?,
        var nfatt: Int?,

        var state: QuantityState,

        var isClosed: Boolean,

        val functions: Functions

): ParcelableEntity(), BindingItem {

    /**
     * Declared in the class body rather than the constructor, so it is not part of equals,
     * hashCode or copy. Each unparceled row parses it again from locationId.
     */
    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationId, true)
    val warehouseString
        get() = locationBarcode.warehouse
    val laneString
        get() = locationBarcode.lane
    val columnString
        get() = locationBarcode.column
    val levelString
        get() = locationBarcode.level

    /**
     * Not written to the parcel, so a row rebuilt by CREATOR always starts unselected.
     */
    override var selected: Boolean = false

    override val bindingItemId: Long
        get() = dbId

    // a package number of "0" is shown as a dash
    val packageNumberString: String
        get() = if (packageNumber.equals("0")) "- |" else "$packageNumber |"
    /**
     * The list starts with an empty element, so any present description comes out with a leading
     * space. For example, "Bolt" and "Red" give " Bolt Red", and two nulls give "".
     */
    val description: String
        get() {
            val mutableList = mutableListOf("")
            if (articleDescription != null) mutableList.add(articleDescription)
            if (articleVariantDescription != null) mutableList.add(articleVariantDescription)
            return mutableList.joinToString(separator = " ")
        }
    /**
     * Joins with dots and leaves out an empty variant. Type "A", code "123" and variant "" give
     * "A.123", while variant "V1" gives "A.123.V1".
     */
    val articleName: String
        get() {
            val mutableList = mutableListOf(articleType, articleCode)
            if (articleVariant.isNotEmpty()) {
                mutableList.add(articleVariant)
            }
            return mutableList.joinToString(separator = ".")
        }
    val articleNameAndDescription: String
        get() = "$articleName $description"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutgoingOrderRow> = object : Parcelable.Creator<OutgoingOrderRow> {
            // Every read must follow the exact order and type of writeToParcel, so adding or
            // moving a field means changing both places together. Non-null String fields use !!,
            // so a null read there throws.
            override fun createFromParcel(source: Parcel) = OutgoingOrderRow(
                    dbId = source.readLong(),
                    orderId = source.readLong(),
                    companyId = source.readInt(),
                    documentTypeId = source.readInt(),
                    fiscalYear = source.readString()!!,
                    siteId = source.readInt(),
                    documentNumber = source.readInt(),
                    rowNumber = if (source.readInt() == 0) null else source.readInt(),
                    rowNumberSub = source.readInt(),
                    orderNumber = source.readInt(),
                    barcode = source.readString()!!,
                    externalBarcode = source.readString()!!,
                    internalBarcode = source.readString()!!,
                    articleBarcode = source.readString()!!,
                    articleType = source.readString()!!,
                    articleCode = source.readString()!!,
                    articleVariant = source.readString()!!,
                    orderQuantity = BigDecimalParceler.create(source)!!,
                    unitOfMeasurementCode = source.readString()!!,
                    warehouseId = source.readInt(),
                    documentDate = DateParceler.create(source)!!,
                    cunipro = source.readString()!!,
                    lotCode = source.readString(),
                    packageNumber = source.readString(),
                    locationId = source.readString()!!,
                    derivedLocationId = source.readString()!!,
                    quantityReadFromTerminal = source.readSerializable() as BigDecimal?,
                    companyName = source.readString()!!,
                    articleDescription = source.readString(),
                    articleVariantDescription = source.readString(),
                    flagNoLocationRules = if (source.readInt() == 0) null else source.readInt(),
                    nfatt = if (source.readInt() == 0) null else source.readInt(),
                    state = source.readString()!!.let { QuantityState.valueOf(it) },
                    isClosed = source.readInt() != 0,
                    functions = Functions.CREATOR.createFromParcel(source)
            )
            // Returns an array of nulls of the requested size, for the Parcelable machinery to
            // fill.
            override fun newArray(size: Int): Array<OutgoingOrderRow?> = arrayOfNulls(size)
        }

    }
    /**
     * The write order here is the format that createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(dbId)
        writeLong(orderId)
        writeInt(companyId)
        writeInt(documentTypeId)
        writeString(fiscalYear)
        writeInt(siteId)
        writeInt(documentNumber)
        // A null rowNumber writes only 0, and a value of 7 writes 1 and then 7. The reader checks
        // the first int and reads the second only when the first is not 0.
        if (rowNumber == null) writeInt(0) else {
            writeInt(1)
            writeInt(rowNumber)
        }
        writeInt(rowNumberSub)
        writeInt(orderNumber)
        writeString(barcode)
        writeString(externalBarcode)
        writeString(internalBarcode)
        writeString(articleBarcode)
        writeString(articleType)
        writeString(articleCode)
        writeString(articleVariant)
        // The BigDecimal and the Date go through the shared parcelers, and the reader gets them
        // back with the matching create calls.
        with(BigDecimalParceler) { orderQuantity.write(dest, flags) }
        writeString(unitOfMeasurementCode)
        writeInt(warehouseId)
        with(DateParceler) { documentDate.write(dest, flags) }
        writeString(cunipro)
        writeString(lotCode)
        writeString(packageNumber)
        writeString(locationId)
        writeString(derivedLocationId)
        // Uses Java serialization so the nullable BigDecimal round-trips. The reader casts the
        // result back to BigDecimal?.
        writeSerializable(quantityReadFromTerminal)
        writeString(companyName)
        writeString(articleDescription)
        writeString(articleVariantDescription)
        if (flagNoLocationRules == null) writeInt(0) else {
            writeInt(1)
            writeInt(flagNoLocationRules)
        }
        if (nfatt == null) writeInt(0) else {
            writeInt(1)
            // nfatt is a var, so Kotlin cannot smart-cast it after the null check and needs !!.
            // The val flagNoLocationRules above does not need it.
            writeInt(nfatt!!)
        }
        // The enum is stored by name and restored with valueOf, which throws if the name matches
        // no QuantityState constant.
        writeString(state.name)
        // The reader treats any non-zero int as true.
        writeInt(if (isClosed) 1 else 0)
        // Written last, so Functions.CREATOR must read it last, after every other field has been
        // consumed.
        functions.writeToParcel(dest, flags)
    }

}
