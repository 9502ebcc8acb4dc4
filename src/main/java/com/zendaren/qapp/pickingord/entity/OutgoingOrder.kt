/*
 * Holds one outgoing order as a parcelable list item. Its constructor fields carry the order's
 * identity, document data and picking progress, and the derived string properties format some of
 * them for display. Date and BigDecimal fields are parcelled through the parcelers declared on the
 * class. equals and hashCode cover every constructor field but not selected, so changing the
 * selection never changes equality.
 */
package com.zendaren.qapp.pickingord.entity

import com.zendaren.common_lib_androidx.parcelable.BigDecimalParceler
import com.zendaren.common_lib_androidx.parcelable.DateParceler
import com.zendaren.common_lib_androidx.recyclerview.BindingItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.math.BigDecimal
import java.util.Date

@Parcelize
@TypeParceler<Date, DateParceler>()
@TypeParceler<BigDecimal, BigDecimalParceler>()
data class OutgoingOrder(
        val dbId: Long,
        val barcode: String,
        val companyId: Int,
        val cunipro: String,
        val cuniprod: String,
        val cuniprodder: String,
        val documentTypeId: Int,
        val documentTypeIdBase: Int,
        val fiscalYear: String,
        val siteId: Int,
        val documentNumber: Int,
        val documentDate: Date,
        val companyName: String,
        val totalQuantity: BigDecimal,
        val state: QuantityState,
        val pickedQuantity: Int,
        var packagesNumber: Int,
        var NEtichette: String,
        var qtaDone: String,
        var isClosed: Boolean,
        var commessa: String
): ParcelableEntity(), BindingItem {
    // Left out of the parcel, so an order restored from a Parcel always starts unselected.
    @IgnoredOnParcel
    override var selected = false
    // Reuses the database id as the binding item id.
    override val bindingItemId: Long
        get() = dbId

    // Example: commessa "C7" and documentNumber 120 give "C7 / 120".
    val documentNumberString: String
        get() = "$commessa / $documentNumber"

    val pickedQuantityString: String
        get() = "$pickedQuantity"

    // BigDecimal.toString keeps the scale, so 5.00 shows as "5.00", and it can switch to exponent
    // form such as "1E+3".
    val totalQuantityString: String
        get() = "$totalQuantity"

    // Zero packages shows "/" as a placeholder, while 3 shows "3".
    val packageNumberString: String
        get() = if (packagesNumber == 0) "/" else "$packagesNumber"


    // Compares the fields one by one. selected is not checked, so two orders that differ only in
    // selection are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutgoingOrder) return false

        if (dbId != other.dbId) return false
        if (barcode != other.barcode) return false
        if (companyId != other.companyId) return false
        if (cunipro != other.cunipro) return false
        if (cuniprod != other.cuniprod) return false
        if (cuniprodder != other.cuniprodder) return false
        if (documentTypeId != other.documentTypeId) return false
        if (documentTypeIdBase != other.documentTypeIdBase) return false
        if (fiscalYear != other.fiscalYear) return false
        if (siteId != other.siteId) return false
        if (documentNumber != other.documentNumber) return false
        if (documentDate != other.documentDate) return false
        if (companyName != other.companyName) return false
        // BigDecimal equality includes scale, so 2.0 against 2.00 makes the orders unequal.
        if (totalQuantity != other.totalQuantity) return false
        if (state != other.state) return false
        if (pickedQuantity != other.pickedQuantity) return false
        if (packagesNumber != other.packagesNumber) return false
        if (NEtichette != other.NEtichette) return false
        if (qtaDone != other.qtaDone) return false
        if (isClosed != other.isClosed) return false
        if (commessa != other.commessa) return false

        return true
    }

    // Uses the same fields as equals. Because packagesNumber, NEtichette, qtaDone, isClosed and
    // commessa are var, changing them changes the hash. Don't mutate an order while it is a key in
    // a hash-based set or map.
    override fun hashCode(): Int {
        var result = dbId.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + companyId
        result = 31 * result + cunipro.hashCode()
        result = 31 * result + cuniprod.hashCode()
        result = 31 * result + cuniprodder.hashCode()
        result = 31 * result + documentTypeId
        result = 31 * result + documentTypeIdBase
        result = 31 * result + fiscalYear.hashCode()
        result = 31 * result + siteId
        result = 31 * result + documentNumber
        result = 31 * result + documentDate.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + totalQuantity.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + pickedQuantity
        result = 31 * result + packagesNumber
        result = 31 * result + NEtichette.hashCode()
        result = 31 * result + qtaDone.hashCode()
        // The Boolean adds 1 or 0 to the running hash.
        result = 31 * result + (if (isClosed) 1 else 0)
        result = 31 * result + commessa.hashCode()
        return result
    }
}
