/*
 * Returns the raw string saved under Constants.MOVING_TROVATELOCID as it is, with no JSON decoding
 * or mapping.
 */
package com.zendaren.qapp.identity.model

import android.content.Context
import com.zendaren.common_lib_androidx.util.EncryptedSharedPrefUtils
import com.zendaren.qapp.common.constants.Constants

internal suspend fun loadSavedTrovateLocId(context: Context): String? =
  EncryptedSharedPrefUtils.getStringOrNull(context, Constants.MOVING_TROVATELOCID)
