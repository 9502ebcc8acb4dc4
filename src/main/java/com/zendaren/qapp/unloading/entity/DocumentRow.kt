/*
 * Holds one document row with its article codes, barcodes, quantities, labels and a QuantityState,
 * so it can be shown as a selectable list item and passed between Android components as a
 * Parcelable. The text helpers build display strings from the article fields. writeToParcel and
 * CREATOR must stay in step: each field is written and read back in one fixed order, so adding,
 * removing or reordering a property means changing both sides the same way.
 */
package com.zendaren.qapp.unloading.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.parcelable.DateParceler
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.qapp.picking.entity.QuantityState
import java.math.BigDecimal
import java.util.Date

data class DocumentRow(
    val dbId: Long,
    val supplierId: Int,
    val fiscalYear: String,
    val documentNumber: Int,
    val documentType: Int,
    val documentTypeId: Int,
    val documentDate: Date,
    val rowNumber: Int?,
    val orderNumber: Int,
    val externalBarcode: String,
    val internalBarcode: String,
    val articleBarcode: String,
    val articleType: String,
    var articleCode: String,
    val articleVariant: String,
    val articleDescription: String,
    val articleVariantDescription: String,
    var supplierArticleCode: String,
    var lotId: String,
    var labelsNumber: Int,
    var labelsString: String,
    var residualQuantity: BigDecimal,
    val unitOfMeasurementCode: String,
    var quantityReadFromTerminal: BigDecimal?,
    var isClosed: Boolean,
    val rowDescription: String,
    val forcedFulfilment: Int,
    val flagNoLocationRules: Int,
    var state: QuantityState,
    val documentIdentifier: String,
    val userCreated: Boolean
) : ParcelableEntity(), BindingItem {
    /**
     * List identity comes from the database id, so two rows with the same dbId count as the same
     * item.
     */
    override val bindingItemId: Long
        get() = dbId
    /**
     * Declared outside the constructor, so it is left out of equals and hashCode and is not
     * written to the parcel; a row rebuilt by CREATOR starts unselected.
     */
    override var selected: Boolean = false

    val labelNumberString: String
        get() = labelsNumber.toString()

    /**
     * Joins the parts with dots: type "A", code "123" and an empty variant give "A.123", while
     * variant "X" gives "A.123.X". Type and code are kept even when empty.
     */
    fun getArticleName(): String {
        val name = mutableListOf(articleType, articleCode)
        if (articleVariant.isNotEmpty())
            name.add(articleVariant)
        return name.joinToString(".")
    }

    /**
     * The list starts with an empty element, so the join puts a space before the first
     * description: "Shirt" and "Red" give " Shirt Red", and two empty descriptions give "".
     */
    fun getDescription(): String {
        val description = mutableListOf("")
        if (articleDescription.isNotEmpty())
            description.add(articleDescription)
        if (articleVariantDescription.isNotEmpty())
            description.add(articleVariantDescription)
        return description.joinToString(" ")
    }

    fun getArticleNameAndDescription(): String {
        return getArticleName() + " " + getDescription()
    }

    /**
     * Booleans are written as 1 or 0, BigDecimal values as Serializable and the state by its enum
     * name, and each is undone by the matching read in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(dbId)
            writeInt(supplierId)
            writeString(fiscalYear)
            writeInt(documentNumber)
            writeInt(documentType)
            writeInt(documentTypeId)

            with(DateParceler) { documentDate.write(parcel, flags) }

            // presence flag, followed by the value when present
            writeInt(rowNumber?.let {
                // The outer writeInt's argument is evaluated first, so this 1 lands before the row
                // number; for null only the 0 from the elvis branch is written.
                writeInt(1)
                it
            } ?: 0)
            writeInt(orderNumber)
            writeString(externalBarcode)
            writeString(internalBarcode)
            writeString(articleBarcode)
            writeString(articleType)
            writeString(articleCode)
            writeString(articleVariant)
            writeString(articleDescription)
            writeString(articleVariantDescription)
            writeString(supplierArticleCode)
            writeString(lotId)
            writeInt(labelsNumber)
            writeString(labelsString)
            writeSerializable(residualQuantity)
            writeString(unitOfMeasurementCode)
            // May be null; writeSerializable accepts null and readSerializable returns it, which
            // the nullable cast in CREATOR allows.
            writeSerializable(quantityReadFromTerminal)
            writeInt(if (isClosed) 1 else 0)
            writeString(rowDescription)
            writeInt(forcedFulfilment)
            writeInt(flagNoLocationRules)
            // Read back with QuantityState.valueOf, which throws if the name no longer matches a
            // constant.
            writeString(state.name)
            writeString(documentIdentifier)
            writeInt(if (userCreated) 1 else 0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentRow> {
            // Reads in exactly the write order; the non-null assertions throw if a string or the
            // date comes back null.
            override fun createFromParcel(parcel: Parcel): DocumentRow =
                DocumentRow(
                    dbId = parcel.readLong(),
                    supplierId = parcel.readInt(),
                    fiscalYear = parcel.readString()!!,
                    documentNumber = parcel.readInt(),
                    documentType = parcel.readInt(),
                    documentTypeId = parcel.readInt(),
                    documentDate = DateParceler.create(parcel)!!,
                    rowNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    orderNumber = parcel.readInt(),
                    externalBarcode = parcel.readString()!!,
                    internalBarcode = parcel.readString()!!,
                    articleBarcode = parcel.readString()!!,
                    articleType = parcel.readString()!!,
                    articleCode = parcel.readString()!!,
                    articleVariant = parcel.readString()!!,
                    articleDescription = parcel.readString()!!,
                    articleVariantDescription = parcel.readString()!!,
                    supplierArticleCode = parcel.readString()!!,
                    lotId = parcel.readString()!!,
                    labelsNumber = parcel.readInt(),
                    labelsString = parcel.readString()!!,
                    residualQuantity = parcel.readSerializable() as BigDecimal,
                    unitOfMeasurementCode = parcel.readString()!!,
                    quantityReadFromTerminal = parcel.readSerializable() as BigDecimal?,
                    isClosed = parcel.readInt() != 0,
                    rowDescription = parcel.readString()!!,
                    forcedFulfilment = parcel.readInt(),
                    flagNoLocationRules = parcel.readInt(),
                    state = QuantityState.valueOf(parcel.readString()!!),
                    documentIdentifier = parcel.readString()!!,
                    userCreated = parcel.readInt() != 0
                )

            // Parcelable.Creator needs this to build arrays of this type; every slot starts as
            // null.
            override fun newArray(size: Int): Array<DocumentRow?> =
                arrayOfNulls(size)
        }
    }
}
