package com.zendaren.apiclientandroid.second_version

import com.google.gson.Gson
import com.zendaren.common_lib_androidx.gson.GsonHelper

/**
 * The entity to be parsed by API client
 */
interface NetworkEntity {

    /**
     * Transform the entity to a json string.
     *
     * @param serializeNulls If this entity should output nulls if they exist.
     * @param excludeReadOnlyFields If read only field should be excluded from the json output
     * @return  the json string
     */
    public fun encodeToJson(serializeNulls: Boolean = false, excludeReadOnlyFields: Boolean = true): String {
        // A global date format, when set, is passed to Gson so that dates are encoded consistently
        // with decoding.
        val dateFormat = NetworkApiClient.dateFormat

        val gson: Gson = if (dateFormat == null) {
            GsonHelper().create(false, serializeNulls, excludeReadOnlyFields)
        } else {
            GsonHelper().create(false, serializeNulls, excludeReadOnlyFields, dateFormat)
        }

        return gson.toJson(this)
    }

    /**
     * Pretty print the entity to a json string.
     *
     * @return  the pretty printed json string
     */
    public fun prettyPrintedJsonString(): String {
        val dateFormat = NetworkApiClient.dateFormat

        val gson: Gson = if (dateFormat == null) {
            // Pretty mode never serializes nulls and keeps read-only fields, regardless of
            // encodeToJson's defaults.
            GsonHelper().create(true, false, false)
        } else {
            GsonHelper().create(true, false, false, dateFormat)
        }

        return gson.toJson(this)
    }


    /**
     * Method to be used when posting this entity inside a multipart request body
     */
    @Throws(NetworkApiException.NetworkMultipartBodyMissingException::class)
    fun multipartComponents(): List<NetworkMultipartRequest.Part> {
        // Default throws, so every entity sent as multipart must override this.
        throw NetworkApiException.NetworkMultipartBodyMissingException()
    }
}
