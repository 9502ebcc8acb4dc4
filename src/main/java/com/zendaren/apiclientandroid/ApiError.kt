/*
 * Carries the fields of an API error response and moves them across Android Parcels. The secondary
 * constructor reads the fields in the order writeToParcel writes them: message, code, url, then
 * the typed list of InvalidField. CREATOR rebuilds instances through that constructor.
 */
package com.zendaren.apiclientandroid

import android.annotation.SuppressLint
import android.os.Parcel
import com.google.gson.annotations.Expose
import com.zendaren.common_lib_androidx.parcelable.EasyParcelable
import com.zendaren.common_lib_androidx.parcelable.createParcel
import com.zendaren.common_lib_androidx.parcelable.readNullableInt
import com.zendaren.common_lib_androidx.parcelable.readNullableString
import com.zendaren.common_lib_androidx.parcelable.writeNullableInt
import com.zendaren.common_lib_androidx.parcelable.writeNullableString

/**
 * Error details decoded from an API error response.
 */
class ApiError(

    /**
     * The title of the error message.
     */
    @Expose
    val message: String?,

    /**
     * Error code.
     */
    @Expose
    val code: Int? = null,

    /**
     * URL of error documentation.
     */
    @Expose
    val url: String? = null,

    /**
     * An array of additional field-specific errors, if they exist.
     */
    @Expose
    val errors: List<InvalidField>? = null

) : EasyParcelable {

    /**
     * The read order must mirror writeToParcel exactly, since a mismatch would shift every later
     * field.
     */
    constructor(p: Parcel) : this(
        message = p.readNullableString(),
        code = p.readNullableInt(),
        url = p.readNullableString(),
        errors = p.createTypedArrayList(InvalidField.CREATOR)
    )

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableString(message)
        dest.writeNullableInt(code)
        dest.writeNullableString(url)
        dest.writeTypedList(errors)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks it up by reflection.
         */
        @JvmField
        val CREATOR = createParcel {
            ApiError(it)
        }
    }
}
