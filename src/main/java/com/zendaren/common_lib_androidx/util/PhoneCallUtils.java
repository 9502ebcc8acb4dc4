/*
 * Starts a direct phone call with an ACTION_CALL intent, but only after the connectivity service
 * reports a mobile network type.
 */
package com.zendaren.common_lib_androidx.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

public class PhoneCallUtils {

    public static boolean canMakePhoneCall(Context context) {
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // True when the service exists and returns info for TYPE_MOBILE. This checks that a mobile
        // network entry exists, not that it is connected.
        return manager != null && manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null;
    }

    public static void makePhoneCall(Activity activity, String number){

        if(canMakePhoneCall(activity)){

            // Uri.fromParts builds a tel: URI from the number. When the check fails, no call is
            // attempted and nothing is reported.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel",number,null));
            activity.startActivity(intent);
        }
    }
}
