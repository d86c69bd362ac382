/*
 * Robolectric tests for saving the editor's name art as a JPEG, for the share screen that shows,
 * shares, deletes or leaves a picture, and for the My Creations gallery that lists, selects and
 * deletes saved pictures. setUp gives each test mounted shared storage, runs background task work
 * inline and starts with an empty creations folder. The helpers launch screens only after filling
 * the static fields those screens read, such as CreationState and
 * Stylishname_Screen_Editor.imagePath. Effects that are posted to the paused main looper only
 * appear after idle(), so every click that starts work is followed by idling before anything is
 * asserted.
 */
package ob.stylish.photo.stylishnamemaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import helper.CreationState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import helper.AppHelper;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Main;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_MyCreation;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

/**
 * NATIVE graphics makes bitmap drawing and JPEG compression real, so saved files hold real JPEG
 * bytes that the save test can check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the folder the gallery lists. It is emptied in setUp and filled by picture().
     */
    private File creations;

    @Before
    public void setUp() {
        // A device's mounted shared storage, where the app's media folder lies.
        ShadowEnvironment.addExternalDir("storage");
        // Storage is marked mounted before any activity is built, so any code that checks the
        // storage state finds it usable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The save task's background work runs at once; its result still goes through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The folder path is the first external media dir plus the app_name string; mkdirs makes
        // it if needed.
        creations = new File(context.getExternalMediaDirs()[0].getAbsolutePath() + "/" + context.getString(R.string.app_name));
        creations.mkdirs();
        // Files left from an earlier test would change the gallery's counts and order, so each
        // test starts with none.
        for (File f : creations.listFiles()) f.delete();
    }

    /**
     * This runs everything queued on the paused main looper, but it does not move the clock
     * forward.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The helper writes a small 8x8 JPEG and sets its modified time, which the gallery sorts on.
     * For example, old.jpg at 1000000 comes after new.jpg at 5000000.
     */
    private File picture(String name, long modified) throws Exception {
        File file = new File(creations, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * The editor takes its name and template from CreationState, so the fields are set before the
     * activity is built: a single name, "Anna", with an empty second name and template 0.
     */
    private Stylishname_Screen_Editor editor() {
        CreationState.singleNameMode = true;
        CreationState.topName = "Anna";
        CreationState.bottomName = "";
        CreationState.templateIndex = 0;
        return Robolectric.buildActivity(Stylishname_Screen_Editor.class).setup().get();
    }

    /**
     * The screen is built with no intent data, so the static path set first is the only way it
     * learns which picture to show.
     */
    private Stylishname_Screen_ShareImage share(File file) {
        Stylishname_Screen_Editor.imagePath = file.getAbsolutePath();
        return Robolectric.buildActivity(Stylishname_Screen_ShareImage.class).setup().get();
    }

    private Stylishname_Screen_MyCreation myCreations() {
        Stylishname_Screen_MyCreation screen = Robolectric.buildActivity(Stylishname_Screen_MyCreation.class).setup().get();
        // Idling lets the gallery's posted loading finish before tests read imagePaths or grid
        // children.
        idle();
        return screen;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so a second call would
     * see the next start or null.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the positive button of the newest androidx AlertDialog, then idles so the confirmed
     * action runs.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void saveWritesJpegAndOpensShareScreen() throws Exception {
        Stylishname_Screen_Editor editor = editor();
        editor.findViewById(R.id.imageView_save).performClick();
        // The task's work has already run on the calling thread, but its result is delivered
        // through the looper, so this idle finishes the save.
        idle();
        // The editor stores the saved file's path in its static imagePath.
        File saved = new File(Stylishname_Screen_Editor.imagePath);
        assertEquals(new File(context.getExternalMediaDirs()[0], context.getString(R.string.folder_name)), saved.getParentFile());
        // The name must be eight digits, an underscore, six digits, then ".jpg".
        assertTrue(saved.getName(), saved.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            in.read(head);
        }
        // Every JPEG file starts with the start-of-image marker FF D8.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "nameart_saved".equals(log.msg)));
        assertEquals(Stylishname_Screen_ShareImage.class.getName(), next(editor));
        assertTrue(editor.isFinishing());
        // The share screen coming up ends the pending screen change.
        assertTrue(AppHelper.Companion.getInstance().state.pendingNextActivity);
        share(saved);
        assertFalse(AppHelper.Companion.getInstance().state.pendingNextActivity);
    }

    @Test
    public void saveWithoutPictureShowsError() {
        Stylishname_Screen_Editor editor = editor();
        // A canvas with no size gives no picture to write.
        editor.findViewById(R.id.layout_sticker_container).layout(0, 0, 0, 0);
        editor.findViewById(R.id.imageView_save).performClick();
        idle();
        assertEquals("Something went wrong, Try again", ShadowToast.getTextOfLatestToast());
        // A failed save starts no screen, so there is no next activity.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsAndSharesPicture() throws Exception {
        File file = picture("a.jpg", 1000);
        Stylishname_Screen_ShareImage screen = share(file);
        ImageView image = screen.findViewById(R.id.imageView_image);
        // The picture loads off the main thread, so the loop polls up to 100 times, 20 ms apart
        // (about two seconds), and idles the looper between sleeps.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
        screen.findViewById(R.id.imageView_shareImg).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteOnShareScreenAsksThenDeletesAndCloses() throws Exception {
        File file = picture("a.jpg", 1000);
        Stylishname_Screen_ShareImage screen = share(file);
        screen.findViewById(R.id.imageView_deleteImg).performClick();
        // The first click only asks; the file stays until the dialog is confirmed.
        assertTrue(file.exists());
        confirm();
        assertFalse(file.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnShareScreenShowsLoadingThenMain() throws Exception {
        Stylishname_Screen_ShareImage screen = share(picture("a.jpg", 1000));
        screen.findViewById(R.id.imageView_back).performClick();
        // Back does not leave at once: it first shows a ProgressDialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading ads....", shadowOf(dialog).getMessage().toString());
        assertFalse(screen.isFinishing());
        // Moving the looper's clock on by one second runs the delayed step, which dismisses the
        // dialog, starts the main screen and finishes this one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals(Stylishname_Screen_Main.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myCreationsListsNewestFirstOrTellsWhenNone() throws Exception {
        // With an empty folder the gallery shows its info text.
        assertEquals(View.VISIBLE, myCreations().infoText.getVisibility());
        File old = picture("old.jpg", 1000000);
        File newer = picture("new.jpg", 5000000);
        Stylishname_Screen_MyCreation screen = myCreations();
        assertEquals(View.GONE, screen.infoText.getVisibility());
        assertEquals(Arrays.asList("file://" + newer.getPath(), "file://" + old.getPath()), screen.imagePaths);
        // onCreate already lists the folder that the editor saves into.
        assertEquals(2, Robolectric.buildActivity(Stylishname_Screen_MyCreation.class).create().get().imagePaths.size());
    }

    @Test
    public void tappingIconTogglesSelectionAndDeleteButton() throws Exception {
        picture("old.jpg", 1000000);
        picture("new.jpg", 5000000);
        Stylishname_Screen_MyCreation screen = myCreations();
        // Child 1 is the second entry, the older picture. Its selection icon records position 1.
        View icon = screen.galleryGrid.getChildAt(1).findViewById(R.id.selectionimg);
        icon.performClick();
        assertEquals(Arrays.asList(1), screen.selectedPositions);
        // Drawables are compared through their constant state, because each getDrawable call may
        // return a new object.
        assertEquals(context.getDrawable(R.drawable.ic_select).getConstantState(), ((ImageView) icon).getDrawable().getConstantState());
        assertEquals(View.VISIBLE, screen.deleteButton.getVisibility());
        icon.performClick();
        assertTrue(screen.selectedPositions.isEmpty());
        assertEquals(View.GONE, screen.deleteButton.getVisibility());
    }

    @Test
    public void selectAllThenBackClearsElseBackCloses() throws Exception {
        picture("old.jpg", 1000000);
        picture("new.jpg", 5000000);
        Stylishname_Screen_MyCreation screen = myCreations();
        screen.selectAllButton.performClick();
        idle();
        // Select all marks every position in order, so two pictures give [0, 1].
        assertEquals(Arrays.asList(0, 1), screen.selectedPositions);
        assertEquals(View.VISIBLE, screen.deleteButton.getVisibility());
        // While something is selected, back clears the selection and keeps the screen open.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.selectedPositions.isEmpty());
        assertFalse(screen.isFinishing());
        screen.selectAllButton.performClick();
        // A second press of select all clears it again, so the next back closes the screen.
        screen.selectAllButton.performClick();
        assertTrue(screen.selectedPositions.isEmpty());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteSelectedRemovesFilesAndReloads() throws Exception {
        File old = picture("old.jpg", 1000000);
        File newer = picture("new.jpg", 5000000);
        Stylishname_Screen_MyCreation screen = myCreations();
        // Child 0 is the newest picture, so it is the one that gets deleted.
        screen.galleryGrid.getChildAt(0).findViewById(R.id.selectionimg).performClick();
        screen.deleteButton.performClick();
        // Deleting asks first, so nothing is removed before the dialog is confirmed.
        assertTrue(newer.exists());
        confirm();
        assertFalse(newer.exists());
        assertTrue(old.exists());
        // After deleting, the list is reloaded from the folder, the selection is cleared and the
        // delete button is hidden.
        assertEquals(Arrays.asList("file://" + old.getPath()), screen.imagePaths);
        assertTrue(screen.selectedPositions.isEmpty());
        assertEquals(View.GONE, screen.deleteButton.getVisibility());
    }

    @Test
    public void tappingPictureOpensItInShareScreen() throws Exception {
        File file = picture("a.jpg", 1000000);
        Stylishname_Screen_MyCreation screen = myCreations();
        screen.galleryGrid.performItemClick(screen.galleryGrid.getChildAt(0), 0, 0);
        assertEquals(file.getAbsolutePath(), Stylishname_Screen_Editor.imagePath);
        assertEquals(Stylishname_Screen_ShareImage.class.getName(), next(screen));
    }
}
