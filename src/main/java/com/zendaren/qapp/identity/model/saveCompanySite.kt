/*
 * Saves a company site into encrypted shared preferences as JSON, or clears the stored entry when
 * the site is null.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants
import com.zendaren.qapp.identity.entity.CompanySite

/**
 * Passing null is how a caller wipes the stored site.
 */
suspend fun persistCompanySite(site: CompanySite?, context: Context) = (site?.encodeToJson()?.let {
     EncryptedSharedPrefUtils.saveString(
         context,
        it,
        Constants.COMPANY_SITE_SHARED_PREFS_KEY
    )}
 ?: (EncryptedSharedPrefUtils.removeValue(context, Constants.COMPANY_SITE_SHARED_PREFS_KEY)))
