/*
 * String extensions that parse JSON into GeoData, a single Entity subtype, or a list of them, each
 * with a fresh Gson from GsonHelper. Each one catches any exception, prints its stack trace and
 * returns null, so null alone does not tell a parse error apart from null content.
 */
@file:JvmName("EntityKt")

package com.zendaren.apiclientandroid

import com.google.gson.reflect.TypeToken
import com.zendaren.common_lib_androidx.gson.GsonHelper
import java.lang.reflect.Type

fun String.decodeGeodata(): GeoData? {
    var result: GeoData? = null
    val gson = GsonHelper().create()
    try {
        val type = object : TypeToken<GeoData>() {}.type
        result = gson.fromJson<GeoData>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * The reified E lets the TypeToken capture the concrete subtype at each call site, so this inline
 * form needs no Class argument.
 */
inline fun <reified E: Entity>String.decodeEntity(): E? {
    var result: E? = null
    val gson = GsonHelper().create()
    try {
        val type = object : TypeToken<E>() {}.type
        result = gson.fromJson<E>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

inline fun <reified E: Entity>String.decodeEntities(): List<E>? {
    var result: List<E>? = null
    val gson = GsonHelper().create()
    try {
        // getParameterized builds List<E> at runtime so Gson creates E elements rather than
        // generic maps.
        val type: Type = TypeToken.getParameterized(List::class.java, E::class.java).type
        result = gson.fromJson<List<E>>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * A non-reified variant for callers, such as Java code, that only hold a Class object.
 */
fun <E: Entity>String.decodeEntity(entityClass: Class<E>): E? {
    var result: E? = null
    val gson = GsonHelper().create()
    try {
        val type: Type = TypeToken.getParameterized(entityClass).type
        result = gson.fromJson<E>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun <E: Entity>String.decodeEntities(entityClass: Class<E>): List<E>? {
    var result: List<E>? = null
    val gson = GsonHelper().create()
    try {
        val type: Type = TypeToken.getParameterized(List::class.java, entityClass).type
        result = gson.fromJson<List<E>>(this, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
