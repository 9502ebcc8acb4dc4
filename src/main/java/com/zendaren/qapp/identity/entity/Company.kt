/*
 * Models a company and its sites, read from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel writes the id, the name, the site count, then
 * each site in turn. Creator reads them back in exactly that order, so the two must change
 * together. getStringValue gives the company name as display text.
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

data class Company(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("company_name")
    @Expose
    val companyName: String,
    @SerializedName("sites")
    @Expose
    val sites: List<CompanySite>,
) : ParcelableEntity(),
    NetworkEntity,
    AdaptableItem {

    override fun getStringValue(context: Context): String {
        return companyName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyName)
        // The count lets the reader know how many site records follow; for two sites it writes 2,
        // then two id, name and company records.
        parcel.writeInt(sites.size)
        sites.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) {
                    // Each call reads from the shared parcel's current position, consuming one
                    // site's three strings.
                    CompanySite.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }
}
