package com.evmerex.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Stack;

import unnamed.ToastUtils;

/**
 * The stack of open activities, kept from the activity lifecycle (BaseApplication registers it),
 * and the app's exit on a second Back within two seconds.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final long EXIT_INTERVAL = 2000;
    /**
     * Static and unsynchronized; lifecycle callbacks arrive on the main thread.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();
    private static long lastBackTime;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * The activity on top, or null when none is open.
     */
    public Activity currentActivity() {
        // The most recently created activity that is not yet destroyed.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * The first Back asks to press again; the second within two seconds finishes every activity.
     */
    public static void onExit() {
        // elapsedRealtime counts from boot, so changing the wall clock cannot skip or force the
        // exit.
        long now = SystemClock.elapsedRealtime();
        // Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms only show the toast again, and
        // the window restarts.
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            ToastUtils.showShort("Press back again to exit");
            return;
        }
        // Iterates a copy so that removals by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activity does not override equals, so this removes this exact instance.
        activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
