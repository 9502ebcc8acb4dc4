/*
 * Extensions that map raw values back to enum constants, carry such enums through a Parcel as
 * their raw values, and step between neighbouring constants by ordinal. Writers store rawValue and
 * readers resolve it with toEnum, so a null value reads back as null and an unmatched value reads
 * back as the default.
 */
package com.zendaren.common_lib_androidx.enums

import android.os.Parcel
import com.zendaren.common_lib_androidx.parcelable.readNullableInt
import com.zendaren.common_lib_androidx.parcelable.writeNullableInt
import com.zendaren.common_lib_androidx.util.RLog

/**
 * Linear search over all constants: the first with an equal rawValue wins, otherwise defaultValue
 * is returned.
 */
inline fun <reified E,V> V.toEnum(defaultValue: E? = null) : E? where E : Enum<E> ,E: AssociatedValueEnum<V>,V: Comparable<V> =  enumValues<E>().firstOrNull { it.rawValue == this } ?: defaultValue

// String
inline fun <reified E> Parcel.readStringEnum() : E? where E : Enum<E> ,E : AssociatedValueEnum<String> = readString()?.toEnum()

inline fun <reified E> Parcel.readStringEnumList() : List<E>? where E : Enum<E> ,E : AssociatedValueEnum<String> {
  val list = createStringArray()
  RLog.i(" read strings = "+list?.joinToString(","))
  // Throws NullPointerException if any stored string matches no constant.
  return list?.map { it.toEnum<E, String>()!! }
}

fun <E> Parcel.writeStringEnum(value: E?) where E : Enum<E> ,E : AssociatedValueEnum<String> = writeString(value?.rawValue)

fun <E> Parcel.writeStringEnumList(value: List<E>) where E : Enum<E> ,E : AssociatedValueEnum<String>
  = writeStringArray(value.map { it.rawValue }.toTypedArray())

// Int
inline fun <reified E> Parcel.readIntEnum() : E? where E : Enum<E> ,E : AssociatedValueEnum<Int> = readNullableInt()?.toEnum()
fun <E> Parcel.writeIntEnum(value: E?) where E : Enum<E> ,E : AssociatedValueEnum<Int> = writeNullableInt(value?.rawValue)


/**
 * Both ends yield null: next on the last constant and previous on the first.
 */
inline fun <reified E:Enum<E>>E.next():E? = E::class.java.enumConstants.let { if(ordinal == it.size - 1) null else it[ordinal + 1] }

inline fun <reified E:Enum<E>>E.previous():E? =  E::class.java.enumConstants.let { if(ordinal > 0) it[ordinal - 1] else null }

@Throws(IllegalArgumentException::class)
fun <E:Enum<E>>E.precedes(otherEnum: E):Boolean{
  if(this == otherEnum) throw IllegalArgumentException("enums compared must be different")
  return ordinal < otherEnum.ordinal
}
