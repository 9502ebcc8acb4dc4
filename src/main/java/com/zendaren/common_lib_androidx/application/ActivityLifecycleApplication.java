/*
 * Tracks whether the app is in the foreground and which activity came last, by registering itself
 * for activity lifecycle callbacks once the application is created. A counter of started
 * activities goes up on each start and down on each stop. Leaving zero and returning to zero fire
 * the foreground and background hooks that subclasses override. The last-activity reference is set
 * on create and resume and cleared when that same activity stops. Every callback except
 * save-instance-state writes a log message through RLog.
 */
package com.zendaren.common_lib_androidx.application;

import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
import static androidx.lifecycle.Lifecycle.Event.ON_RESUME;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle.Event;

import com.zendaren.common_lib_androidx.util.RLog;

/**
 * Differences from default {@link Application.ActivityLifecycleCallbacks}:
 * 1. Indicates whether application is in foreground.
 * 2. Indicates most recently started activity.
 */
abstract public class ActivityLifecycleApplication extends GoogleAnalyticsApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = ActivityLifecycleApplication.class.getSimpleName();

    /**
     * Number of activities between onStart and onStop; with two started it is 2, and stopping one
     * leaves 1, so the app still counts as being in the foreground.
     */
    protected int activitiesStartedNumber = 0;

    private Activity lastActivity = null;

    /**
     * Called when the count goes from 0 to 1, before the increment; empty here so subclasses
     * override only the hooks they need.
     */
    protected void applicationDidEnterForeground() {

    }

    /**
     * Called right after the count drops back to 0.
     */
    protected void applicationDidEnterBackground() {

    }

    public boolean isInForeground() {
        return activitiesStartedNumber > 0;
    }

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here, after super.onCreate, is what makes the callbacks below run; without
        // it the counter stays at 0 and isInForeground reports false.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        log(ON_CREATE, activity);
        setLastActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The check comes before the increment so only the first start fires the hook. When one
        // activity hands over to another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and neither hook fires.
        if (activitiesStartedNumber == 0) {
            applicationDidEnterForeground();
        }
        activitiesStartedNumber++;
        log(ON_START, activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        setLastActivity(activity);
        log(ON_RESUME, activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        log(ON_PAUSE, activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Compares by identity so that stopping an older activity does not clear a newer one
        // already stored by its create or resume.
        if (lastActivity == activity) {
            setLastActivity(null);
        }

        activitiesStartedNumber--;
        if (activitiesStartedNumber == 0) {
            applicationDidEnterBackground();
        }
        log(ON_STOP, activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        log(ON_DESTROY, activity);
    }

    public @Nullable
    Activity getLastActivity() {
        return lastActivity;
    }

    protected void setLastActivity(Activity activity) {
        this.lastActivity = activity;
    }

    /**
     * Builds one multi-line message with the event, the activity class, the foreground state, the
     * counter and the last activity, then logs it at info level under TAG.
     */
    private void log(@NonNull Event event, @NonNull Activity activity) {
        String log = "";
        log += "event " + event.name() + " for activity " + activity.getClass().getSimpleName() + "\n";
        log += "application is in foreground = " + isInForeground() + "\n";
        log += "activities started number = " + activitiesStartedNumber + "\n";
        if (lastActivity == null) {
            log += "last started activity null\n";
        } else {
            log += "last started activity  = " + lastActivity.getClass().getSimpleName() + "\n";
        }
        RLog.i(TAG, log);
    }
}
