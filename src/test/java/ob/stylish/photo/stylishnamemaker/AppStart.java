/*
 * A single Robolectric test with native graphics. start gets the running screen from
 * reachFirstScreen, draws its decor view into a bitmap of the window's size and saves it as
 * start-screen.png. It also prints the screen's class and every AppOpenManager log line.
 * reachFirstScreen drives each lifecycle step by hand.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: Robolectric creates the
 * manifest's Application, then this creates the manifest's content providers, as Android does at
 * process start, opens the launcher activity, lets the splash's delay pass, opens the screen that
 * the splash starts, prints its name and what the app-open ad manager did, and writes a PNG of the
 * screen under target/.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity screen = reachFirstScreen().get();
        View root = screen.getWindow().getDecorView();
        // After setup the decor view has its laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png");
        // Creates target when it is missing; the path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached screen: " + screen.getClass().getSimpleName() + ", picture: " + png.getAbsolutePath());
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("AppOpenManager")) {
            System.out.println("AppOpenManager: " + log.msg);
        }
    }

    // The manifest's providers, then its launcher activity, then the activity it starts after its
    // delay. The splash finishes then, so it pauses, the next screen comes up and the splash goes.
    public static ActivityController<? extends Activity> reachFirstScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each declared provider class is loaded by name and created with its own ProviderInfo; a
        // name that is not a ContentProvider makes asSubclass throw.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup takes the splash through create, start, post-create, resume and visible, so it is
        // fully shown.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(activityClass(launch), launch).setup();
        // Runs the main-looper tasks due within 3 seconds, which covers the splash's delay; if it
        // started nothing, next is null and activityClass fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The splash is paused before the next screen is set up, in the same order as when one
        // activity gives way to another.
        splash.pause();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(next), next).setup();
        splash.stop().destroy();
        // Runs any tasks the new screen posted during setup before returning it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; an intent without a component fails
        // here.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
