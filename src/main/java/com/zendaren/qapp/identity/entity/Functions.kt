/*
 * Carries the list of enabled Function values, the location barcode layout settings and three
 * string fields, and moves them across Android Parcels. writeToParcel flattens the list as a count
 * followed by each enum name, then writes the other fields in a fixed order.
 * CREATOR.createFromParcel reads them back in that same order and rebuilds each enum from its
 * name. Parcel values carry no keys, so any change to the fields must be made the same way in both
 * methods.
 */
package com.zendaren.qapp.identity.entity

import android.os.Parcel
import android.os.Parcelable
import com.zendaren.qapp.common.entity.ParcelableEntity

/**
 * Each of the four location parts (warehouse, lane, column, level) is described by a character
 * count paired with a LocationBarcodeCharType.
 */
data class Functions(
    val functions : List<Function>,
    val lotEnabled : Boolean,
    val locationEnabled : Boolean,
    val warehouseCharNumber : Int,
    val warehouseCharType : LocationBarcodeCharType,
    val laneCharNumber : Int,
    val laneCharType : LocationBarcodeCharType,
    val columnCharNumber : Int,
    val columnCharType : LocationBarcodeCharType,
    val levelCharNumber : Int,
    val levelCharType : LocationBarcodeCharType,
    val barcodeOrderMode : BarcodeOrderMode,
    val usaVar : String,
    val carSep : String,
    val usaTpa : String,
): ParcelableEntity() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The size goes first so the reader knows how many names follow; a list of 3 functions
            // writes 3, then three strings.
            writeInt(functions.size)
            functions.forEach {
                writeString(it.name)
            }
            // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if(lotEnabled) 1 else 0)
            writeInt(if(locationEnabled) 1 else 0)
            writeInt(warehouseCharNumber)
            // Enums are written by name, so the writer and the reader must share the same constant
            // names.
            writeString(warehouseCharType.name)
            writeInt(laneCharNumber)
            writeString(laneCharType.name)
            writeInt(columnCharNumber)
            writeString(columnCharType.name)
            writeInt(levelCharNumber)
            writeString(levelCharType.name)
            writeString(barcodeOrderMode.name)
            writeString(usaVar)
            writeString(carSep)
            writeString(usaTpa)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Functions> = object : Parcelable.Creator<Functions> {
            // Fields are read in exactly the order writeToParcel wrote them; reading one out of
            // place shifts every later value.
            override fun createFromParcel(parcel: Parcel): Functions {
                val functionsCount = parcel.readInt()
                val functionsList= ArrayList<Function>(functionsCount)
                repeat(functionsCount) {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant, and the !! throws if the string read is null.
                    functionsList.add(Function.valueOf(parcel.readString()!!))
                }
                val lotEnabled = parcel.readInt() != 0
                val locationEnabled = parcel.readInt() != 0
                val warehouseCharNumber = parcel.readInt()
                val warehouseCharType = LocationBarcodeCharType.valueOf(parcel.readString()!!)
                val laneCharNumber = parcel.readInt()
                val laneCharType = LocationBarcodeCharType.valueOf(parcel.readString()!!)
                val columnCharNumber = parcel.readInt()
                val columnCharType = LocationBarcodeCharType.valueOf(parcel.readString()!!)
                val levelCharNumber = parcel.readInt()
                val levelCharType = LocationBarcodeCharType.valueOf(parcel.readString()!!)
                val barcodeOrderMode = BarcodeOrderMode.valueOf(parcel.readString()!!)
                val UsaVar = parcel.readString()!!
                val CarSep = parcel.readString()!!
                val UsaTpa = parcel.readString()!!
                return Functions(
                    functions = functionsList,
                    lotEnabled = lotEnabled,
                    locationEnabled = locationEnabled,
                    warehouseCharNumber = warehouseCharNumber,
                    warehouseCharType = warehouseCharType,
                    laneCharNumber = laneCharNumber,
                    laneCharType = laneCharType,
                    columnCharNumber = columnCharNumber,
                    columnCharType = columnCharType,
                    levelCharNumber = levelCharNumber,
                    levelCharType = levelCharType,
                    barcodeOrderMode = barcodeOrderMode,
                    usaVar = UsaVar,
                    carSep = CarSep,
                    usaTpa = UsaTpa,
                )
            }

            // Required by Parcelable.Creator; returns an array of the requested size with every
            // slot null.
            override fun newArray(size: Int): Array<Functions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
