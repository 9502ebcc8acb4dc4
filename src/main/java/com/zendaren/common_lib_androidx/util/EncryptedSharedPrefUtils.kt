/*
 * Wraps one encrypted SharedPreferences file in suspend functions that save, read, test and remove
 * single keys on the IO dispatcher. Each call reopens the same named file through getSharedPrefs.
 * Saves and removes use commit, so they return whether the write succeeded.
 */
package com.zendaren.common_lib_androidx.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EncryptedSharedPrefUtils {

	@JvmStatic
	private val encryptedSharedPrefsString = "ENCRYPTED_SHARED_PREF_UTILS_STRING"

	suspend fun saveString(context: Context, value: String, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).edit().putString(forKey, value).commit()
	}

	/**
	 * Values are encrypted with AES256-GCM. Keys use deterministic AES256-SIV, so the same key
	 * name always finds the same stored entry.
	 */
	private suspend fun getSharedPrefs(context: Context): SharedPreferences = withContext(Dispatchers.IO) {
		val masterKey: MasterKey = MasterKey
			.Builder(context)
			.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
			.build()
		EncryptedSharedPreferences.create(
			context,
			encryptedSharedPrefsString,
			masterKey,
			EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
			EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
		)
	}

	suspend fun saveBoolean(context: Context, value: Boolean, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).edit().putBoolean(forKey, value).commit()
	}

	suspend fun saveInt(context: Context, value: Int, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).edit().putInt(forKey, value).commit()
	}

	// Doubles are stored as their raw long bits
	suspend fun saveDouble(context: Context, value: Double, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).edit().putLong(forKey, value.toRawBits()).commit()
	}

	suspend fun getBoolean(context: Context, forKey: String): Boolean = withContext(Dispatchers.IO) {
		// A missing key reads as false, so callers must use contains to tell an absent key from a
		// stored false.
		getSharedPrefs(context).getBoolean(forKey, false)
	}

	suspend fun contains(context: Context, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).contains(forKey)
	}

	suspend fun getIntOrNull(context: Context, forKey: String): Int? = withContext(Dispatchers.IO) {
		// The contains check is needed because getInt must be given a default, and without it a
		// missing key would read as 0.
		if (getSharedPrefs(context).contains(forKey)) {
			getSharedPrefs(context).getInt(forKey, 0)
		} else {
			null
		}
	}

	suspend fun getStringOrNull(context: Context, forKey: String): String? = withContext(Dispatchers.IO) {
		getSharedPrefs(context).getString(forKey, null)
	}

	suspend fun removeValue(context: Context, forKey: String): Boolean = withContext(Dispatchers.IO) {
		getSharedPrefs(context).edit().remove(forKey).commit()
	}

	suspend fun getDoubleOrNull(context: Context, forKey: String): Double? = withContext(Dispatchers.IO) {
		if (getSharedPrefs(context).contains(forKey)) {
			// This decodes the long that saveDouble wrote, so a stored 1.5 comes back as exactly
			// 1.5.
			Double.fromBits(getSharedPrefs(context).getLong(forKey, 0))
		} else {
			null
		}
	}
}
