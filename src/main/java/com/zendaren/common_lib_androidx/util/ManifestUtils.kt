/*
 * Reads string and boolean meta-data entries from this app's manifest. Each lookup falls back to
 * null or false when it cannot be read.
 */
package com.zendaren.common_lib_androidx.util

import android.content.Context
import android.content.pm.PackageManager

class ManifestUtils {

    companion object {

        @JvmStatic
        fun getMetadataString(context: Context, forKey: String): String? {
            try {
                val app = context.packageManager.getApplicationInfo(context.packageName,
                    PackageManager.GET_META_DATA
                )
                // metaData is null when the manifest declares no meta-data. The call on it then
                // throws a NullPointerException, which is caught below and turned into the
                // fallback.
                val bundle = app.metaData
                return bundle.getString(forKey)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        fun getMetadataBoolean(context: Context, forKey: String): Boolean {
            try {
                val app = context.packageManager.getApplicationInfo(context.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = app.metaData
                // A missing key also yields false, through the default argument.
                return bundle.getBoolean(forKey, false)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return false
        }

    }

}
