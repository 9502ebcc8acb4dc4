/*
 * Minimal EasyParcelable showing the pattern. A secondary constructor reads the two nullable
 * strings in the order writeToParcel writes them, and a companion CREATOR rebuilds instances
 * through that constructor.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import android.os.Parcelable

open class EasyParcelableExampleImplementation(private val name: String?, private val age: String?) : EasyParcelable {
    constructor(p: Parcel) : this(p.readNullableString(), p.readNullableString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableString(name)
        dest.writeNullableString(age)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EasyParcelableExampleImplementation> = object : Parcelable.Creator<EasyParcelableExampleImplementation> {
            override fun createFromParcel(source: Parcel): EasyParcelableExampleImplementation {
                return EasyParcelableExampleImplementation(source)
            }

            override fun newArray(size: Int): Array<EasyParcelableExampleImplementation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
