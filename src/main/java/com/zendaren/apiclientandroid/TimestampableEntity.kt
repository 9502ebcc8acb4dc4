/*
 * Adds read-only creation and modification dates to Entity, carrying them through Gson and through
 * Parcel after the Entity fields.
 */
package com.zendaren.apiclientandroid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.common_lib_androidx.parcelable.readDate
import com.zendaren.common_lib_androidx.parcelable.writeDate
import java.util.Date

/**
 * Entites that keeps track of when they were created and last modified
 */
open class TimestampableEntity : Entity {

    /**
     * Builds from an id alone, passing null as Entity's second argument; both dates start null.
     */
    constructor(id : Long? = null) : super(id, null) {
        this.createdAt = null
        this.updatedAt = null
    }

    constructor(createdAt : Date? = null, updatedAt : Date? = null) {
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    /**
     * When Gson filters by Expose, these dates are read from JSON but never written back.
     */
    @Expose(serialize = false)
    @SerializedName("created_at")
    val createdAt: Date?

    @Expose(serialize = false)
    @SerializedName("updated_at")
    val updatedAt: Date?

    constructor(p: Parcel) : super(p) {
        // Dates are read in the same order writeToParcel writes them, after the Entity fields;
        // changing either order misreads the parcel.
        createdAt = p.readDate()
        updatedAt = p.readDate()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDate(createdAt)
        dest.writeDate(updatedAt)
    }

    companion object {

        /**
         * Exposed as a static field for Android; it always rebuilds the base class, never a
         * subclass.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimestampableEntity> = object : Parcelable.Creator<TimestampableEntity> {
            override fun createFromParcel(source: Parcel): TimestampableEntity {
                return TimestampableEntity(source)
            }

            override fun newArray(size: Int): Array<TimestampableEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
