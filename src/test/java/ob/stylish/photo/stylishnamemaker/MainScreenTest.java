/*
 * Checks the launch screens and the main menu. It covers splash timing, the start dialog that
 * picks single or double mode, the album button's read-permission flow, the privacy page, the
 * rate-or-exit path on back, and how long native and app-open ads are kept. Static flags on the
 * main screen and on AppOpenManager outlive activities, so they are cleared before each test.
 * foreground and background drive the process lifecycle that AppOpenManager reacts to, and next
 * consumes started intents one at a time.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import helper.CreationState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import listeners.NativeAdReadyListener;
import ob.stylish.photo.stylishnamemaker.Activities.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The test application, cast so that its appOpenManager field can be reached.
     */
    private MyApplication app;

    @Before
    public void reset() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        Stylishname_Screen_Main.exitRequested = false;
        AppOpenManager.isShowingAd = false;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * getNextStartedActivity removes what it returns, so each call sees the next intent, and null
     * once none remain.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensMainAfterThreeSecondsOrAtOnceAfterAnExit() {
        Activity splash = Robolectric.buildActivity(Stylishname_Screen_Splash.class).setup().get();
        // Nothing is started at 2.9 s. After 3.1 s in total the main screen has been started and
        // the splash is finishing.
        idle(2900);
        assertNull(next(splash));
        idle(200);
        assertEquals(Stylishname_Screen_Main.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // With an exit requested, the splash starts main during setup itself, with no idling, and
        // clears the task.
        Stylishname_Screen_Main.exitRequested = true;
        splash = Robolectric.buildActivity(Stylishname_Screen_Splash.class).setup().get();
        assertTrue((shadowOf(splash).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(splash.isFinishing());
    }

    private Dialog openStyleDialog(Stylishname_Screen_Main main) {
        main.findViewById(R.id.imageView_startApp).performClick();
        // Idles 250 ms so the click's queued work has run before the latest dialog is read.
        idle(250);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startDialogPicksTheMode() {
        Stylishname_Screen_Main main = foreground().get();
        Dialog dialog = openStyleDialog(main);
        // Each choice dismisses the dialog, sets singleNameMode and starts its name screen; close
        // starts nothing.
        dialog.findViewById(R.id.iv_write_double_name).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(CreationState.singleNameMode);
        assertEquals(Stylishname_Screen_SetNameDouble.class.getName(), next(main));

        dialog = openStyleDialog(main);
        dialog.findViewById(R.id.iv_write_single_name).performClick();
        assertTrue(CreationState.singleNameMode);
        assertEquals(Stylishname_Screen_SetNameSingle.class.getName(), next(main));

        dialog = openStyleDialog(main);
        dialog.findViewById(R.id.imageView_close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(main));
    }

    private static final String READ = Manifest.permission.READ_MEDIA_IMAGES;

    private Intent askForAlbum(Stylishname_Screen_Main main) {
        // Without the permission, the click launches the system request. Its intent has no
        // component, and READ must be the first permission asked.
        main.findViewById(R.id.imageView_myAlbum).performClick();
        idle(250);
        // The system's permission screen.
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertNull(ask.getComponent());
        assertEquals(READ, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        return ask;
    }

    private static void answer(Stylishname_Screen_Main main, Intent ask, int result) {
        // Delivers the answer in the platform's extras for permission names and results, as the
        // system screen would, so the activity's permission callback runs.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{READ})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void myAlbumOpensCreationsWhenReadingIsAllowed() {
        Stylishname_Screen_Main main = foreground().get();
        // When already granted, the album opens directly; when denied and then granted in the
        // answer, it opens after the request.
        shadowOf(app).grantPermissions(READ);
        main.findViewById(R.id.imageView_myAlbum).performClick();
        idle(250);
        assertEquals(Stylishname_Screen_MyCreation.class.getName(), next(main));

        shadowOf(app).denyPermissions(READ);
        answer(main, askForAlbum(main), PackageManager.PERMISSION_GRANTED);
        assertEquals(Stylishname_Screen_MyCreation.class.getName(), next(main));
    }

    private static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle(0);
        return dialog;
    }

    @Test
    public void myAlbumRefusedExplainsOrOffersSettings() {
        Stylishname_Screen_Main main = foreground().get();
        shadowOf(app).denyPermissions(READ);
        int denied = PackageManager.PERMISSION_DENIED;
        // A denial while a rationale should be shown only produces a toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        answer(main, askForAlbum(main), denied);
        assertEquals("Please allow the permission", ShadowToast.getTextOfLatestToast());

        // A denial with no rationale offers settings, and positive opens this app's details page
        // by package URI.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        answer(main, askForAlbum(main), denied);
        click(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Negative only dismisses the dialog and starts nothing.
        answer(main, askForAlbum(main), denied);
        assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(next(main));
    }

    @Test
    public void moreShowsThePrivacyPageUntilBack() throws Exception {
        Stylishname_Screen_Main main = foreground().get();
        main.findViewById(R.id.imageView_moreOpt).performClick();
        // The privacy screen is built from the intent that main started, since Robolectric does
        // not launch it.
        Stylishname_Screen_Privacy privacy = Robolectric.buildActivity(Stylishname_Screen_Privacy.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_asset/DKTechnologies_pp.html", shadowOf(privacy.webView).getLastLoadedUrl());
        // Opening the asset throws if the file is missing, so this proves the loaded URL points at
        // a real asset.
        privacy.getAssets().open("DKTechnologies_pp.html").close();
        privacy.findViewById(R.id.back_btn).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backAsksForARatingOnceThenExits() {
        // Clears the rateus preferences so the rating dialog starts from its first state; commit
        // writes them synchronously.
        SharedPreferences prefs = app.getSharedPreferences("rateus", 0);
        prefs.edit().clear().commit();
        Stylishname_Screen_Main main = foreground().get();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later records laterbl = 1 and keeps main open. The next back then exits at once and sets
        // exitRequested.
        dialog.findViewById(R.id.later_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, prefs.getInt("laterbl", 0));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(Stylishname_Screen_Main.exitRequested);

        main = foreground().get();
        // After later, a new screen still shows the dialog. Rate opens the store page and records
        // ratebl = 1, after which back exits without asking.
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rate_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(1, prefs.getInt("ratebl", 0));

        main = foreground().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Native ad subclass that only notes whether a() was called.
     */
    static class TestAd extends g3.b_2 {
        boolean destroyed;

        @Override
        public void a() {
            destroyed = true;
        }
    }

    @Test
    public void nativeAdIsKeptUntilReplacedOrTheScreenCloses() {
        ActivityController<Stylishname_Screen_Main> screen = foreground();
        Stylishname_Screen_Main main = screen.get();
        // The listener stores each ad on the screen and calls a() on the ad it replaces. After the
        // screen is destroyed, it calls a() on the held ad and on any ad that still arrives.
        assertNull(main.nativeAd);
        NativeAdReadyListener listener = new NativeAdReadyListener(main);
        TestAd first = new TestAd(), second = new TestAd(), late = new TestAd();
        listener.onNativeAdLoaded(first);
        assertSame(first, main.nativeAd);
        listener.onNativeAdLoaded(second);
        assertTrue(first.destroyed);
        screen.pause().stop().destroy();
        assertTrue(second.destroyed);
        listener.onNativeAdLoaded(late);
        assertTrue(late.destroyed);
    }

    /**
     * Counts d(activity) calls before handing them to the parent, so tests can see how often the
     * manager showed the ad.
     */
    static class CountingAd extends u2.a_2 {
        int shows;

        @Override
        public void d(Activity activity) {
            shows++;
            super.d(activity);
        }
    }

    private static ActivityController<Stylishname_Screen_Main> foreground() {
        // setup runs create, start and resume, and the 100 ms idle lets work posted during startup
        // run.
        ActivityController<Stylishname_Screen_Main> screen = Robolectric.buildActivity(Stylishname_Screen_Main.class).setup();
        idle(100);
        return screen;
    }

    // The process goes to the background ~700 ms after its last activity stops.
    private static void background(ActivityController<Stylishname_Screen_Main> screen) {
        screen.pause().stop();
        // 1000 ms is past that delay, so the process is reported as stopped before the activity is
        // destroyed.
        idle(1000);
        screen.destroy();
    }

    @Test
    public void appOpenAdShowsOnceOnReturnAndIsAskedForAgain() {
        // Registers the process lifecycle owner's initializer so that activity starts and stops
        // reach ProcessLifecycleOwner, which drives the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenManager manager = app.appOpenManager;
        background(foreground());
        assertNull(manager.appOpenAd);
        CountingAd ad = new CountingAd();
        // Hands an ad to the manager as its finished load.
        manager.loadCallback.d(ad);

        ActivityController<Stylishname_Screen_Main> screen = foreground();
        // Returning to the foreground shows the ad once and marks an ad as showing. A second
        // return while it is still showing does not show it again.
        assertEquals(1, ad.shows);
        assertTrue(AppOpenManager.isShowingAd);
        background(screen);
        screen = foreground();
        assertEquals(1, ad.shows);

        u2.a_2.a_3 asked = manager.loadCallback;
        // Dismissal clears the ad and the flag and starts a new load, seen as a replaced
        // loadCallback.
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(asked, manager.loadCallback);
        background(screen);

        // An ad loaded 4 h ago is stale: it is not shown and another is asked for.
        CountingAd stale = new CountingAd();
        manager.loadCallback.d(stale);
        // Moves the load time back 4 h so the ad counts as expired; coming back skips it and asks
        // for another.
        manager.loadTime -= 4 * 3600000L;
        asked = manager.loadCallback;
        background(foreground());
        assertEquals(0, stale.shows);
        assertNotSame(asked, manager.loadCallback);
        manager.appOpenAd = null;
    }

    @Test
    public void lifecycleAdapterStartsTheManagerOncePerStart() {
        AppOpenManager manager = app.appOpenManager;
        // Calls the adapter directly with a fresh logger. The first ON_START starts the manager,
        // which asks for an ad and so replaces loadCallback.
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        u2.a_2.a_3 before = manager.loadCallback;
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        u2.a_2.a_3 asked = manager.loadCallback;
        assertNotSame(before, asked);
        // Repeating the event with the same logger is skipped because the logger already recorded
        // the call. With onAny true, the ON_START method is not chosen. So loadCallback stays the
        // same.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(owner, Lifecycle.Event.ON_START, true, new MethodCallsLogger());
        assertSame(asked, manager.loadCallback);
    }
}
