/*
 * Models a single site belonging to a company, mapped from JSON through Gson field names and
 * flattened into a Parcel as three strings. It is written and read standalone and also nested
 * inside a company's parcel. getStringValue shows the site name.
 */
package com.zendaren.qapp.identity.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity
import com.zendaren.apiclientandroid.second_version.NetworkEntity

data class CompanySite(
    @SerializedName("company_id")
    @Expose
    val companyId: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("name")
    @Expose
    val name: String
) : ParcelableEntity(),
    NetworkEntity,
    AdaptableItem {

    override fun getStringValue(context: Context): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order of company id, id, then name must match the argument order in
        // createFromParcel.
        parcel.writeString(companyId)
        parcel.writeString(id)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<CompanySite> {
        override fun createFromParcel(parcel: Parcel): CompanySite {
            return CompanySite(
                parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CompanySite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanySite> = Creator()
    }
}
