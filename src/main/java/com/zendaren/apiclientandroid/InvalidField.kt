/*
 * Pairs a field name with a list of error strings. writeToParcel writes the name and then the
 * list, and the Parcel constructor reads them back in the same order.
 */
package com.zendaren.apiclientandroid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.zendaren.common_lib_androidx.parcelable.EasyParcelable

class InvalidField(@Expose val field: String, errors: List<String>) : EasyParcelable {
    /**
     * The errors constructor parameter is exposed under the property name error.
     */
    @Expose
    val error: List<String> = errors

    /**
     * The !! throws if the parcel yields null for either the name or the list.
     */
    constructor(p: Parcel) : this(p.readString()!!, p.createStringArrayList()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeStringList(error)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvalidField> = object : Parcelable.Creator<InvalidField> {
            override fun createFromParcel(source: Parcel): InvalidField? {
                return InvalidField(source)
            }

            override fun newArray(size: Int): Array<InvalidField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
