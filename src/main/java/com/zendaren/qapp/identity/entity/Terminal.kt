/*
 * Pairs a terminal id with its description so it can be passed as a Parcelable and shown as an
 * adaptable item.
 */
package com.zendaren.qapp.identity.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.qapp.common.entity.ParcelableEntity

data class Terminal(
        val id: String,
        val description: String
) : ParcelableEntity(), AdaptableItem {

    override fun getStringValue(context: Context): String {
        return description
    }

    /**
     * Writes id and then description, and Creator reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Terminal> = Creator()
    }

    class Creator : Parcelable.Creator<Terminal> {
        override fun createFromParcel(parcel: Parcel): Terminal {
            return Terminal(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Terminal?> {
            return arrayOfNulls(size)
        }
    }
}
