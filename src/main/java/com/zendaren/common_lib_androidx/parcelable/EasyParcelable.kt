/*
 * Support for hand-written Parcelables. EasyParcelable supplies a zero describeContents, the
 * creator factories build Parcelable.Creator objects from a lambda, and Parcel extension pairs
 * read and write nullable values. Each write helper has a read twin that must be called in the
 * same position, because a Parcel is a flat sequence with no field names. Most nullable pairs put
 * an int flag before the value, while enums rely on a null string instead.
 */
package com.zendaren.common_lib_androidx.parcelable

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

interface EasyParcelable : Parcelable {
    /**
     * Zero declares that no file descriptors are written; an implementer that writes any must
     * override this.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
}

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
/**
 * Helpers for writing Parcelable implementations by hand.
 *
 * Nullable values are written with a leading int flag (1 = present, 0 = null),
 * so they must be read back with the matching readNullable* function.
 */
inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T) = object : Parcelable.Creator<T> {
    // Delegates entirely to the lambda, which must read fields in the same order they were
    // written.
    override fun createFromParcel(source: Parcel) = create(source)

    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}

/**
 * Variant whose lambda also receives a ClassLoader, for types that read nested objects needing
 * one.
 */
inline fun <reified T> parcelableClassLoaderCreator(crossinline create: (source: Parcel, loader: ClassLoader?) -> T) = object : Parcelable.ClassLoaderCreator<T> {
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel, loader: ClassLoader) = create(source, loader)

    // Without a loader, this falls back to T's own class loader, so T's class must have a non-null
    // loader or the !! throws.
    override fun createFromParcel(source: Parcel) = createFromParcel(source, T::class.java.classLoader!!)
}

/**
 * A Parcelable.Creator typed as such, built from the Parcel-reading constructor, e.g.
 * CREATOR = createParcel { Entity(it) }.
 */
inline fun <reified T : Parcelable> createParcel(crossinline create: (Parcel) -> T?): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        // A null returned by create is passed straight back to the caller.
        override fun createFromParcel(source: Parcel): T? = create(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

/**
 * Enums travel by name, so renaming a constant makes older parcels fail because enumValueOf throws
 * for an unknown name. Null is encoded as a null string, with no flag int.
 */
inline fun <reified T : Enum<T>> Parcel.readEnum(): T? = readString()?.let { enumValueOf<T>(it) }
fun <T : Enum<T>> Parcel.writeEnum(value: T?) {
    writeString(value?.name)
}

/**
 * Generic flag-then-value pair: reader must consume exactly what writer wrote, or every later read
 * is misaligned.
 */
fun <T> Parcel.readNullable(reader: () -> T): T? = if (readInt() != 0) reader() else null
fun <T> Parcel.writeNullable(value: T?, writer: (T) -> Unit) {
    if (value != null) {
        writeInt(1)
        writer(value)
    } else {
        writeInt(0)
    }
}

/**
 * No class name is stored, so the reader must pass the Creator of the same type that was written.
 */
fun <T : Parcelable> Parcel.readNullableTypedObject(c: Parcelable.Creator<T>): T? = if (readInt() != 0) c.createFromParcel(this) else null
fun <T : Parcelable> Parcel.writeNullableTypedObject(value: T?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

/** Read `Boolean` value from a parcel. */
fun Parcel.readNullableBoolean(): Boolean? = if (readInt() != 0) readInt() != 0 else null

/** Write a `Boolean` value to a parcel. */
fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value != null) {
        writeInt(1)
        // A present value takes two ints: false becomes [1, 0], true becomes [1, 1], and null is
        // just [0].
        writeInt(if (value == true) 1 else 0)
    } else {
        writeInt(0)
    }
}

/** Read [Date] value from a parcel. */
fun Parcel.readDate(): Date? = if (readInt() != 0) Date(readLong()) else null

/** Write a [Date] value to a parcel. */
fun Parcel.writeDate(value: Date?) {
    if (value != null) {
        writeInt(1)
        // Stored as epoch milliseconds, so a Date round-trips exactly.
        writeLong(value.time)
    } else {
        writeInt(0)
    }
}

/** Read [BigInteger] value from a parcel. */
fun Parcel.readBigInteger(): BigInteger? = if (readInt() != 0) BigInteger(createByteArray()) else null

/** Write a [BigInteger] value to a parcel. */
fun Parcel.writeBigInteger(value: BigInteger?) {
    if (value != null) {
        writeInt(1)
        writeByteArray(value.toByteArray())
    } else {
        writeInt(0)
    }
}

/**
 * Reads the flag before the value, mirroring writeNullableInt: 42 is written as [1, 42] and null
 * as [0].
 */
fun Parcel.readNullableInt(): Int? {
    val isNotNull = readInt() != 0
    return if (isNotNull) readInt() else null
}

fun Parcel.readNullableLong(): Long? {
    val isNotNull = readInt() != 0
    return if (isNotNull) readLong() else null
}

fun Parcel.writeNullableInt(value: Int?) {
    if (value != null) {
        writeInt(1)
        writeInt(value)
    } else {
        writeInt(0)
    }
}

fun Parcel.writeNullableLong(value: Long?) {
    if (value != null) {
        writeInt(1)
        writeLong(value)
    } else {
        writeInt(0)
    }
}

fun Parcel.readNullableString(): String? {
    val isValueNotNull = readInt() != 0
    return if (isValueNotNull) readString() else null
}

fun Parcel.readNullableDouble(): Double? {
    val isValueNotNull = readInt() != 0
    return if (isValueNotNull) readDouble() else null
}

fun Parcel.readNullableFloat(): Float? {
    val isValueNotNull = readInt() != 0
    return if (isValueNotNull) readFloat() else null
}

fun Parcel.writeNullableString(value: String?) {
    if (value != null) {
        writeInt(1)
        writeString(value)
    } else {
        writeInt(0)
    }
}

fun Parcel.writeNullableDouble(value: Double?) {
    if (value != null) {
        writeInt(1)
        writeDouble(value)
    } else {
        writeInt(0)
    }
}

fun Parcel.writeNullableFloat(value: Float?) {
    if (value != null) {
        writeInt(1)
        writeFloat(value)
    } else {
        writeInt(0)
    }
}

/**
 * Uses the same layout as BigDecimalParceler, so either side can read what the other wrote.
 */
fun Parcel.readBigDecimal(): BigDecimal? {
    return if (readInt() != 0)
        BigDecimal(BigInteger(createByteArray()), readInt())
    else null
}

fun Parcel.writeBigDecimal(value: BigDecimal?) {
    if (value != null) {
        writeInt(1)
        writeByteArray(value.unscaledValue().toByteArray())
        writeInt(value.scale())
    } else {
        writeInt(0)
    }
}
