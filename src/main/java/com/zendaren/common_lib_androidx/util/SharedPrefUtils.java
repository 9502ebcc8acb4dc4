/*
 * Wraps Android SharedPreferences for static, key-based storage of strings, booleans, ints and
 * doubles in one private preferences file, plus a separate set of methods that read and write
 * through EncryptedPreferences. Each method looks up its store from the passed Context on every
 * call and writes with commit(), so a write has finished before the method returns. A value must
 * be read back through the same family (plain or secure) and the same type that saved it.
 */
package com.zendaren.common_lib_androidx.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

public class SharedPrefUtils {

	/**
	 * Used both as the plain preferences file name and as the password given to every
	 * EncryptedPreferences builder, so changing it points the plain methods at a different file
	 * and gives the secure methods a different password.
	 */
	private static final String sharedPrefsString = "SHARED_PREF_UTILS_STRING";
	
	public static void saveString(Context context, String value, String forKey){
		getSharedPrefs(context).edit().putString(forKey, value).commit();
	}
	
	public static void saveBoolean(Context context, boolean value, String forKey){
		getSharedPrefs(context).edit().putBoolean(forKey, value).commit();
	}
	
	public static void saveInt(Context context, int value, String forKey){
		getSharedPrefs(context).edit().putInt(forKey, value).commit();
	}
	
	/**
	 * SharedPreferences has no double type, so the raw bits are stored as a long; getDouble
	 * reverses this with longBitsToDouble, so values such as -0.0 come back exactly.
	 */
	public static void saveDouble(Context context, double value, String forKey){
		getSharedPrefs(context).edit().putLong(forKey, Double.doubleToRawLongBits(value)).commit();
	}
	
	public static boolean getBoolean(Context context, String forKey){
		return getSharedPrefs(context).getBoolean(forKey, false);
	}
	
	public static boolean contains(Context context, String forKey){
		return getSharedPrefs(context).contains(forKey);
	}
	
	/**
	 * Checking contains first lets a missing key return null while a stored 0 returns 0; the 0
	 * default passed to getInt is never used.
	 */
	public static Integer getInt(Context context, String forKey){
		if(getSharedPrefs(context).contains(forKey))
			return getSharedPrefs(context).getInt(forKey, 0);
		else
			return null;
	}
	
	public static String getStringOrNull(Context context, String forKey)
	{
		return getSharedPrefs(context).getString(forKey, null);
	}

	/**
	 * Every plain accessor goes through this one file in private mode, so keys from all
	 * callers share a single namespace.
	 */
	private static SharedPreferences getSharedPrefs(Context context) {
		return context.getSharedPreferences(sharedPrefsString, Context.MODE_PRIVATE);
	}

	public static void removeValue(Context context,String forKey)
	{
		getSharedPrefs(context).edit().remove(forKey).commit();
	}

	/**
	 * Uses the same contains-then-read pattern as getInt, so a missing key returns null instead of
	 * decoding the 0 default as 0.0.
	 */
	public static Double getDouble(Context context, String forKey)
	{
		if(getSharedPrefs(context).contains(forKey))
			return Double.longBitsToDouble(getSharedPrefs(context).getLong(forKey, 0));
		else
			return null;
	}

	public static void saveSecureString(Context context,String value,String forKey)
	{
		EncryptedPreferences encryptedPreferences = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build();
		encryptedPreferences.edit().putString(forKey, value).commit();
	}

	public static void saveSecureInt(Context context, int value, String forKey)
	{
		EncryptedPreferences encryptedPreferences = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build();
		encryptedPreferences.edit().putInt(forKey, value).commit();
	}

	/**
	 * putLong unboxes the Long, so a null value throws NullPointerException before anything is
	 * written.
	 */
	public static void saveSecureLong(Context context, Long value, String forKey)
	{
		EncryptedPreferences encryptedPreferences = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build();
		encryptedPreferences.edit().putLong(forKey, value).commit();
	}

	/**
	 * Uses -1 as the default for a missing key, so a stored -1 also reads back as null;
	 * getSecureIntOrNull follows the same rule.
	 */
	public static Long getSecureLongOrNull(Context context, String forKey)
	{
		long ret = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build().getLong(forKey, -1);
		return ret != -1 ? ret : null;
	}

	public static String getSecureStringOrNull(Context context, String forKey)
	{
		return new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build().getString(forKey, null);
	}

	public static Integer getSecureIntOrNull(Context context, String forKey)
	{
		int ret = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build().getInt(forKey, -1);
		return ret != -1 ? ret : null;
	}

	public static void removeSecureValue(Context context,String forKey)
	{
		EncryptedPreferences encryptedPreferences = new EncryptedPreferences.Builder(context).withEncryptionPassword(sharedPrefsString).build();
		encryptedPreferences.edit().remove(forKey).commit();
	}
}
