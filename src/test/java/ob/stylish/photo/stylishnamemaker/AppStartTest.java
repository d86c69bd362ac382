/*
 * Starts the app from its launcher and checks that it lands on the main screen inside
 * MyApplication, and that the app-open manager has logged onStart. Afterwards it tears the screen
 * down and idles the looper, so the process is left in the background for later tests.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesMainAfterTheSplash() throws Exception {
        // exitRequested is static and survives between tests, and when it is true the splash skips
        // its delay, so it is cleared first.
        Stylishname_Screen_Main.exitRequested = false;
        ActivityController<? extends Activity> main = AppStart.reachFirstScreen();
        Activity screen = main.get();
        assertTrue(screen instanceof Stylishname_Screen_Main);
        assertTrue(MyApplication.class.isInstance(screen.getApplication()));
        // The manifest's lifecycle provider makes the app coming up reach the app-open ad manager.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> "onStart".equals(log.msg)));
        // The process's lifecycle outlives the test: leave it in the background, as a closed app.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
