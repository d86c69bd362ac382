/*
 * Shows an app open ad each time the whole app returns to the foreground, and keeps one loaded ad
 * cached for the next time. Activity lifecycle callbacks keep currentActivity pointing at the
 * latest started or resumed activity. The process-wide ON_START event calls onStart, which either
 * shows the cached ad on that activity or asks for a new one. A cached ad counts as usable for
 * four hours after it arrived.
 */
package ob.stylish.photo.stylishnamemaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import callbacks.AppOpenFullScreenCallback;

import s2.e_2;

import u2.a_2;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static and checked in onStart; this class only reads it.
     */
    public static boolean isShowingAd = false;

    /**
     * Replaced in the constructor with the app_open_id resource, so every load made after
     * construction uses that value.
     */
    public static String adUnitId="abc";

    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;

    public final MyApplication application;
    public Activity currentActivity;
    public long loadTime = 0;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        adUnitId=application.getString(R.string.app_open_id);
        this.application.registerActivityLifecycleCallbacks(this);
        // Registering with ProcessLifecycleOwner makes onStart follow the app as a whole rather
        // than a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, so currentActivity stays null until another
        // activity starts or resumes.
        this.currentActivity = null;
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // When an ad is shown, no load is started; a new ad is only requested in the else branch.
        // Even then, loadAd returns early if a cached ad is still valid, as when isShowingAd is
        // true.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            this.appOpenAd.c(fullScreenContentCallback);
            this.appOpenAd.d(this.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Shorthand method for fetching an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // A new callback replaces the field on every load. It keeps the ad and stamps loadTime,
        // which is the point the four-hour check measures from.
        loadCallback =
                new a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void d(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void b(s2.j_2 loadAdError) {
                        Log.d("AppOpenManager", "failed to load");
                    }
                };
        e_2 request = new e_2(new e_2.a_2());
        a_2.b(
                application, adUnitId, request,
                loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Four hours is 4 × 3,600,000 = 14,400,000 ms; an ad loaded 14,399,999 ms ago still counts,
     * one loaded exactly 14,400,000 ms ago does not. loadTime starts at 0, but appOpenAd is null
     * then, so isAdAvailable is false anyway.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

}
