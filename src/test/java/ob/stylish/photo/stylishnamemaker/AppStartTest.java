package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesMainAfterTheSplash() throws Exception {
        Stylishname_Screen_Main.exitRequested = false;
        Activity screen = AppStart.reachFirstScreen();
        assertTrue(screen instanceof Stylishname_Screen_Main);
        assertTrue(MyApplication.class.isInstance(screen.getApplication()));
        // The manifest's lifecycle provider makes the app coming up reach the app-open ad manager.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> "onStart".equals(log.msg)));
    }
}
