/*
 * Static helpers that read device facts: the Settings.Secure ANDROID_ID string, the running SDK
 * level, and a screen-size class reported as "tablet" or "smartphone".
 */
package com.zendaren.common_lib_androidx.remote;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

public class Security {

    public static String getUniqueIdentifier(Context c) {
        return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getOsSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceType(Context c) {

        String deviceType;

        if (isTablet(c))
            deviceType = "tablet";
        else
            deviceType = "smartphone";


        return deviceType;
    }


    public static boolean isTablet(Context context) {
        // Masks the size bits out of screenLayout and compares them. LARGE and XLARGE count as
        // tablet; SMALL, NORMAL and an undefined size do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
