/*
 * Base application that gets the FirebaseAnalytics instance in onCreate and passes events on to
 * it; the log methods rely on onCreate having run first, because analytics is unset until then.
 */
package com.zendaren.common_lib_androidx.application;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class GoogleAnalyticsApplication extends MultiDexApplication {
    private FirebaseAnalytics analytics;

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        analytics = FirebaseAnalytics.getInstance(this);
    }

    public void logGoogleAnalyticsEvent(String firebaseAnalyticsEvent, Bundle bundle) {
        analytics.logEvent(firebaseAnalyticsEvent, bundle);
    }

    public void logGoogleAnalyticsAppOpen(Bundle bundle) {
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
    }
}
