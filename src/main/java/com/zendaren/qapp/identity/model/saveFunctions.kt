/*
 * Stores network functions as a rewritten JSON string in encrypted shared preferences, or removes
 * the entry when functions is null.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.NetworkFunctions

/**
 * Deduplication splits the raw JSON text on commas and keeps first-seen order, so pieces
 * "A","Dispon","A" become "A,Dispon" and then "A,Dispon,PickiP,PickO".
 */
suspend fun persistFunctions(
    functions: NetworkFunctions?,
    context: Context,
): Boolean =
    // Drop duplicate entries and expand "Dispon" with its related functions before storing
    functions?.encodeToJson()
        ?.split(",")?.toSet()?.joinToString(",")?.replace("Pickin,Pickin,", "Pickin,")?.replace("Dispon,Dispon","Dispon")?.replace("Dispon","Dispon,PickiP,PickO")
        ?.let {
            EncryptedSharedPrefUtils.saveString(
                context,
                it,
                Constants.FUNCTIONS_SHARED_PREFS_KEY
            )
        }
        ?: run { EncryptedSharedPrefUtils.removeValue(context, Constants.FUNCTIONS_SHARED_PREFS_KEY) }
