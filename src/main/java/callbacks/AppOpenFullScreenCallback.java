/*
 * Tracks whether an app-open ad is on screen through the shared static AppOpenManager.isShowingAd
 * flag: showing sets it and dismissal clears it. Dismissal also drops the manager's spent ad
 * before asking it for another. A failure to show only logs the error and leaves both the flag and
 * the ad as they were.
 */
package callbacks;

import android.util.Log;

import ob.stylish.photo.stylishnamemaker.AppOpenManager;

import s2.j_2;
import s2.l_2;

/**
 * Follows an app-open ad on screen: once it is closed it is used up, and a new one is asked for.
 */
public class AppOpenFullScreenCallback extends l_2 {
    /**
     * The manager whose appOpenAd field and loadAd method are used when the ad is dismissed.
     */
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped before the new request starts.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(j_2 error) {
        Log.d("AppOpenManager", "failed to show: " + error);
    }
}
