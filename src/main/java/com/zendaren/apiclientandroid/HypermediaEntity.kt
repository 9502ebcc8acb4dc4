/*
 * Entity that points to a linked resource by href and type, and always passes null as the second
 * superclass argument. It is Parcelable: writeToParcel writes the Entity fields first and then
 * href and type. The Parcel constructor reads them back in that same order, starting with the
 * super(p) call.
 */
package com.zendaren.apiclientandroid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class HypermediaEntity : Entity {
    @Expose
    val href: String

    @Expose
    val type: String

    constructor(id: Long, href: String, type: String) : super(id, null) {
        this.href = href
        this.type = type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(href)
        dest.writeString(type)
    }

    constructor(p: Parcel) : super(p) {
        // The !! throws NullPointerException if the parcel yields a null string here or for type.
        href = p.readString()!!
        type = p.readString()!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HypermediaEntity> = object : Parcelable.Creator<HypermediaEntity> {
            override fun createFromParcel(source: Parcel): HypermediaEntity? {
                return HypermediaEntity(source)
            }

            override fun newArray(size: Int): Array<HypermediaEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
