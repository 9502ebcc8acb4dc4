/*
 * Holds one row of an outgoing picking order and passes it between Android components as a
 * Parcelable. The constructor fields carry the order, article, location and quantity data. A
 * location barcode is parsed from locationId when the row is built. Display helpers turn the
 * fields into article names, descriptions and a read-versus-ordered quantity. writeToParcel writes
 * every constructor field in a fixed order, putting a 0/1 presence flag before each nullable Int,
 * and Creator reads them back in that same order, so adding or moving a field means changing both
 * methods together.
 */
package com.zendaren.qapp.pickingord.entity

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
import java.math.RoundingMode
import java.util.Date

data class OutgoingOrderRow(
        val dbId: Long, //locally generated id
        val orderId: Long,
        val companyId: Int,
        val documentTypeIdBase: Int, //Base Document Type
        val documentTypeId: Int, //full Document Type
        val fiscalYear: String, //Commercial Document Year
        val siteId: Int, //Site Code
        val documentNumber: Int, //Commercial Document Number
        val barcode: String, //Barcode
        val rowNumber: Int?, //number of the row
        val rowNumberSub: Int, //sub number of the row
        val orderNumber: Int,
        val externalBarcode: String,
        val internalBarcode: String,
        val articleBarcode: String,
        val articleType: String, //Article type
        val articleCode: String, //article's code
        val articleVariant: String, //article's variant
        var orderQuantity: BigDecimal,
        val unitOfMeasurementCode: String,
        val warehouseId: Int,
        val documentDate : Date,
        val cunipro: String,
        val cuniprod: String,
        val cuniprodder: String,
        var lotCode: String?, //lotto
        var packageNumber: String?, //collo
        val locationId: String, // code for the location
        val derivedLocationId: String,
        var quantityReadFromTerminal: BigDecimal?, //quantita' letta sul TV per l'articolo
        val articleDescription: String?,
        val articleVariantDescription: String?, //descrizione da Articolo varianti
        val flagNoLocationRules: Int?,
        var nfatt: Int?,
        var nEtichette: String,
        var qtaDone: String,
        var isClosed :Boolean,
        var companyName : String, // Company name/description
        var state : QuantityState,
        val functions : Functions
) : ParcelableEntity(), BindingItem {
    // Declared in the body, not the constructor, so it is left out of equals, hashCode and copy.
    // It is not parceled either, so a row rebuilt by Creator starts unselected.
    override var selected: Boolean = false
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OutgoingOrderRow> = Creator()

    }

    // Parsed once when the object is built. The four location getters below only read its parts
    // and never parse again.
    val locationBarcode: LocationBarcode = LocationBarcodeParser.parse(functions, locationId, true)

    // Uses the locally generated dbId as the row's stable identity in the list.
    override val bindingItemId: Long
        get() = dbId

    fun getWarehouseString(): String = locationBarcode.warehouse

    fun getLaneString(): String = locationBarcode.lane

    fun getColumnString(): String = locationBarcode.column

    fun getLevelString(): String = locationBarcode.level

    // A packageNumber of "0" shows as "- |". A null packageNumber fails the nullable equals check,
    // so the template prints "null |".
    fun getPackageNumberString(): String? {
        return if (packageNumber.equals("0")) "- |" else "$packageNumber |"
    }

    // The list starts with an empty string, so any text present gets a leading space: "Shirt" and
    // "Red" give " Shirt Red", and both null give "".
    fun getDescription(): String {
        val descriptions = mutableListOf<String>("")
        articleDescription?.let { descriptions.add(it) }
        articleVariantDescription?.let { descriptions.add(it) }
        return descriptions.joinToString(separator = " ")
    }

    // Type "M", code "123" and an empty variant give "M.123". A variant of "X" gives "M.123.X".
    fun getArticleName(): String {
        val list = mutableListOf<String>()
        list.add(articleType)
        list.add(articleCode)
        if (articleVariant.length > 0) {
            list.add(articleVariant)
        }

        return list.joinToString(separator = ".")
    }

    // getDescription already starts with a space when it has text, so the result has two spaces
    // between the name and the description.
    fun getArticleNameAndDescription(): String {
        return "${getArticleName()} ${getDescription()}"
    }

    // quantity read plus quantity already done; closed sub rows count the whole order quantity
    fun getResiduoOrdine(): BigDecimal? {

        // Null when nothing has been read from the terminal yet; qtaDone must hold a decimal
        // number or the BigDecimal constructor throws. Example: read 2 with qtaDone "1.5" gives
        // 3.500.
        var residuo: BigDecimal? = quantityReadFromTerminal?.add(BigDecimal(qtaDone))
        // Closed sub rows, those with rowNumberSub above 0, show the full order quantity even when
        // nothing has been read.
        if (this.isClosed && this.rowNumberSub > 0) {
            residuo = this.orderQuantity
        }

        return residuo?.setScale(3, RoundingMode.HALF_EVEN)

    }

    fun getResiduoOrdineScheda(): String? {

        // Same figure as getResiduoOrdine, but paired with the ordered amount. Read 2, qtaDone "1"
        // and orderQuantity 5 give "3.000/5". With nothing read the text is "null/5".
        var residuo: BigDecimal? = quantityReadFromTerminal?.add(BigDecimal(qtaDone))
        if (this.isClosed && this.rowNumberSub > 0) {
            residuo = this.orderQuantity
        }

        return "${residuo?.setScale(3, RoundingMode.HALF_EVEN)}/$orderQuantity"

    }


    // The write order here is the contract that Creator.createFromParcel depends on, one value for
    // each constructor parameter.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(dbId)
            writeLong(orderId)
            writeInt(companyId)
            writeInt(documentTypeIdBase)
            writeInt(documentTypeId)
            writeString(fiscalYear)
            writeInt(siteId)
            writeInt(documentNumber)
            writeString(barcode)
            // A nullable Int is written as a 0 flag alone, or as a 1 flag followed by the value.
            // Creator reads the flag first and reads a value only when the flag is not 0.
            if(rowNumber == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(rowNumber)
            }
            writeInt(rowNumberSub)
            writeInt(orderNumber)
            writeString(externalBarcode)
            writeString(internalBarcode)
            writeString(articleBarcode)
            writeString(articleType)
            writeString(articleCode)
            writeString(articleVariant)
            // Written through BigDecimalParceler. Creator reads it back with
            // BigDecimalParceler.create and asserts it is non-null.
            with(BigDecimalParceler) { orderQuantity.write(parcel, flags) }
            writeString(unitOfMeasurementCode)
            writeInt(warehouseId)
            with(DateParceler) { documentDate.write(parcel, flags) }
            writeString(cunipro)
            writeString(cuniprod)
            writeString(cuniprodder)
            writeString(lotCode)
            writeString(packageNumber)
            writeString(locationId)
            writeString(derivedLocationId)
            // Goes through Java serialization, which can carry a null. Creator casts it back to
            // BigDecimal?.
            writeSerializable(quantityReadFromTerminal)
            writeString(articleDescription)
            writeString(articleVariantDescription)
            if(null == flagNoLocationRules) writeInt(0)
            else {
                writeInt(1)
                // flagNoLocationRules is a val, so Kotlin smart-casts it to Int after the null
                // check.
                writeInt(flagNoLocationRules)
            }
            if(null == nfatt) writeInt(0)
            else {
                writeInt(1)
                // nfatt is a var property, so Kotlin cannot smart-cast it after the null check,
                // hence the !!.
                writeInt(nfatt!!)
            }
            writeString(nEtichette)
            writeString(qtaDone)
            // Stored as 1 or 0 and restored by Creator as readInt() != 0.
            writeInt(if (isClosed) 1 else 0)
            writeString(companyName)
            // Stored by enum name. QuantityState.valueOf throws on read if the name matches no
            // constant.
            writeString(state.name)
            // Functions writes its own fields last into the same parcel, and Creator hands the
            // parcel on to Functions.CREATOR at that same position.
            functions.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<OutgoingOrderRow> {
        override fun createFromParcel(parcel: Parcel): OutgoingOrderRow {
            return parcel.run {
                // Arguments are positional and must follow the constructor's parameter order,
                // which is also the order writeToParcel writes in.
                OutgoingOrderRow(
                        readLong(),
                        readLong(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString(),
                        readInt(),
                        readInt(),
                        readString(),
                        when (readInt()) {
                            0 -> null
                            else -> readInt()
                        },
                        readInt(),
                        readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        BigDecimalParceler.create(this)!!,
                        readString(),
                        readInt(),
                        DateParceler.create(this)!!,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as BigDecimal?,
                        readString(),
                        readString(),
                        when(readInt()){
                            // Same flag-then-value read as rowNumber, used here for
                            // flagNoLocationRules and next for nfatt.
                            0 -> null
                            else -> readInt()
                        },
                        when(readInt()){
                            0 -> null
                            else -> readInt()
                        },
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        QuantityState.valueOf(readString()),
                        Functions.CREATOR.createFromParcel(this)
                )
            }
        }

        /**
         * Required by Parcelable.Creator for building typed arrays. The slots start as null.
         */
        override fun newArray(size: Int): Array<OutgoingOrderRow?> {
            return arrayOfNulls(size)
        }
    }

}
