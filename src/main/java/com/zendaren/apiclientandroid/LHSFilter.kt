/*
 * Represents one query filter: a field, an operator and one or more string values. The constructor
 * checks the value count against the operator, and applyTo adds the filter to a Uri.Builder as a
 * single query parameter. It is Parcelable, writing field, values and operator in the order the
 * Parcel constructor reads them.
 */
package com.zendaren.apiclientandroid

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.enums.readStringEnum
import com.zendaren.common_lib_androidx.enums.writeStringEnum
import com.zendaren.common_lib_androidx.parcelable.EasyParcelable

open class LHSFilter : EasyParcelable {

    val field: String
    val value: List<String>
    val lhsOperator: LHSOperator

    @Throws(IllegalArgumentException::class)
    constructor(field: String, lhsOperator: LHSOperator, vararg values: String) {
        this.field = field
        this.value = values.toList()
        // Inside needs 2 or more values, Range exactly 2, and every other operator exactly 1.
        // field and value are already assigned when this throws.
        when (lhsOperator) {
            LHSOperator.Inside -> if (values.size < 2) throw IllegalArgumentException(" [inside] operator needs at least 2 values")
            LHSOperator.Range -> if (values.size != 2) throw IllegalArgumentException("[range] operator needs exactly 2 values")
            else -> if (values.size != 1) throw IllegalArgumentException(" ${lhsOperator.rawValue} operator needs exactly one value")
        }
        this.lhsOperator = lhsOperator
    }

    fun applyTo(builder: Uri.Builder) {
        // The parameter name is the field followed by the operator's raw value, and the values are
        // joined with colons; for example, Range with "1" and "5" gives the value 1:5.
        builder.appendQueryParameter("$field${lhsOperator.rawValue}", value.joinToString(":"))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeStringArray(value.toTypedArray())
        dest.writeStringEnum(lhsOperator)
    }

    constructor(p: Parcel) {
        field = p.readString()!!
        value = p.createStringArray()!!.toList()
        lhsOperator = p.readStringEnum<LHSOperator>()!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LHSFilter> = object : Parcelable.Creator<LHSFilter> {
            override fun createFromParcel(source: Parcel): LHSFilter? {
                return LHSFilter(source)
            }

            override fun newArray(size: Int): Array<LHSFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
