// Stand-in for the premium helper library's "next activity" watcher (it shows no ad): runs the
// callback once, for the first activity created that is not the one that registered it.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class d_2 implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final String activityName;
    public final Runnable callback;

    public d_2(Activity activity, String activityName, Runnable callback) {
        this.activity = activity;
        this.activityName = activityName;
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle bundle) {
        if (!created.getClass().getName().equals(activityName)) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            callback.run();
        }
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
