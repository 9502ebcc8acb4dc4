/*
 * Base type for API records, whose id and rel are marked with Expose as not serialized. It parcels
 * those two fields, encodes itself to JSON through GsonHelper, and compares by id.
 */
package com.zendaren.apiclientandroid

import android.annotation.SuppressLint
import android.os.Parcel
import com.google.gson.annotations.Expose
import com.zendaren.common_lib_androidx.gson.GsonHelper
import com.zendaren.common_lib_androidx.parcelable.EasyParcelable
import com.zendaren.common_lib_androidx.parcelable.createParcel
import com.zendaren.common_lib_androidx.parcelable.readNullableLong
import com.zendaren.common_lib_androidx.parcelable.readNullableString
import com.zendaren.common_lib_androidx.parcelable.writeNullableLong
import com.zendaren.common_lib_androidx.parcelable.writeNullableString

open class Entity(@Expose(serialize = false) val id: Long? = null, @Expose(serialize = false) val rel: String? = null) : EasyParcelable {

    /**
     * Reads id then rel, the same order writeToParcel writes them.
     */
    constructor(p: Parcel) : this(id = p.readNullableLong(), rel = p.readNullableString())

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableLong(id)
        dest.writeNullableString(rel)
    }

    fun prettyPrintedJsonString(): String {
        // The arguments follow encodeToJson's order: pretty printing on, nulls skipped, read-only
        // fields kept.
        val gson = GsonHelper().create(true, false, false)
        return gson.toJson(this)
    }

    fun encodeToJson(serializeNulls: Boolean = false, excludeReadOnlyFields: Boolean = true): String {
        val gson = GsonHelper().create(false, serializeNulls, excludeReadOnlyFields)

        return gson.toJson(this)
    }

    /**
     * Subclasses that upload as multipart must override this, because the base version always
     * throws.
     */
    open fun multipartComponents(): List<MultipartRequest.Part> {
        throw MultipartBodyMissingException()
    }

    /**
     * Equal only to another Entity with the same id, so two entities whose ids are both null are
     * equal.
     */
    override fun equals(other: Any?) = if (other is Entity) other.id == id else false

    companion object {
        @JvmField
        val CREATOR = createParcel { Entity(it) }
    }
}
