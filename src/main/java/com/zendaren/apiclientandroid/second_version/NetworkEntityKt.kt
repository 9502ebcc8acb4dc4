/*
 * Converts NetworkEntity values to and from JSON with Gson, building a fresh Gson from GsonHelper
 * on every call. Each function reads NetworkApiClient.dateFormat and passes it to GsonHelper only
 * when it is non-null, so date handling follows that shared setting at call time. Decoding catches
 * parse errors, prints them and returns null, so callers cannot tell malformed JSON from a JSON
 * null.
 */
@file:JvmName("NetworkEntityKt")

package com.zendaren.apiclientandroid.second_version

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendaren.common_lib_androidx.gson.GsonHelper

/**
 * To string a list of entities
 */
fun <E : NetworkEntity> List<E>.encodeToJson(serializeNulls: Boolean = false, excludeReadOnlyFields: Boolean = true): String {
    val dateFormat = NetworkApiClient.dateFormat

    val gson: Gson = if (dateFormat == null) {
        GsonHelper().create(false, serializeNulls, excludeReadOnlyFields)
    } else {
        GsonHelper().create(false, serializeNulls, excludeReadOnlyFields, dateFormat)
    }

    // The anonymous TypeToken supplies a List type so Gson writes the receiver as a JSON array.
    val entityType = object : TypeToken<List<E>>() {

    }.getType()

    return gson.toJson(this, entityType)
}



/**
 * Consume network response to an entity
 */
inline fun <reified E: NetworkEntity> String.decodeNetworkEntity(): E? {
    var result : NetworkEntity? = null
    val dateFormat = NetworkApiClient.dateFormat

    // Init gson builder
    val gson = if (dateFormat == null) {
        GsonHelper().create()
    } else {
        GsonHelper().create(dateFormat = dateFormat)
    }

    // Parse
    try {
        // Because E is reified, the anonymous TypeToken records the concrete type at each call
        // site.
        result = gson.fromJson(this, object : TypeToken<E>() {}.getType())
    } catch (e: Exception) {

        e.printStackTrace()
    }

    // The cast is unchecked; a null result passes through as null.
    return result as E?
}

/**
 * Consume network response to an entity
 */
fun <E: NetworkEntity> String.decodeNetworkEntity(entityClass: Class<E>): E? {
    var result : NetworkEntity? = null
    val dateFormat = NetworkApiClient.dateFormat

    // Init gson builder
    val gson = if (dateFormat == null) {
        GsonHelper().create()
    } else {
        GsonHelper().create(dateFormat = dateFormat)
    }

    // Parse
    try {
        // With no type arguments, getParameterized yields just entityClass as the target type.
        result = gson.fromJson(this, TypeToken.getParameterized(entityClass).type)
    } catch (e: Exception) {

        e.printStackTrace()
    }

    return result as E?
}

/**
 * Consume network response to a list of entities
 */
fun <E: NetworkEntity> String.decodeNetworkEntities(entityClass: Class<E>): List<E>? {
    var result : List<E>? = null
    val dateFormat = NetworkApiClient.dateFormat

    // Init gson builder
    val gson = if (dateFormat == null) {
        GsonHelper().create()
    } else {
        GsonHelper().create(dateFormat = dateFormat)
    }

    // Parse
    try {
        // Builds a List type parameterized by entityClass so each JSON array element becomes an E.
        result = gson.fromJson(this, TypeToken.getParameterized(MutableList::class.java, entityClass).type)
        Log.d("WND", "RESULT TESTARIGHE CART4 def $result")
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("WND", "RESULT TESTARIGHE CART4 $e")
    }

    return result
}
