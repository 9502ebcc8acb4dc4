/*
 * Saves a company into encrypted shared preferences as JSON, or clears the stored entry when there
 * is no company.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.Company

/**
 * Both branches return the preference call's result to the caller.
 */
suspend fun persistCompany(company: Company?, context: Context) = (company?.encodeToJson()?.let {
     EncryptedSharedPrefUtils.saveString(
         context,
        it,
        Constants.COMPANY_SHARED_PREFS_KEY
    )}
?: (EncryptedSharedPrefUtils.removeValue(context, Constants.COMPANY_SHARED_PREFS_KEY)))
