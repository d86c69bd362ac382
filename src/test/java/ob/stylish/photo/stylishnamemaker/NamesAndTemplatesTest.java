/*
 * Covers the path from typing names to a laid-out editor. The name screens validate input, write
 * CreationState, and start the editor plus a template grid; picking from either grid reloads the
 * editor. The editor places and styles each name from a text preset scaled to its preview, and
 * template paths sort by their number. Editor tests poll with await because the template image
 * loads off the main thread, and since CreationState is static, each test sets the fields it
 * relies on.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import helper.CreationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.text.presets.TextPreset;
import comparators.FontPathComparator;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign1;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SelectDesign2;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameDouble;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_SetNameSingle;
import sorting.TemplatePathComparator;
import views.StylishTextView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NamesAndTemplatesTest {
    @Test
    public void doubleNamesOkSetsStateAndOpensEditorThenGrid() {
        Stylishname_Screen_SetNameDouble screen = buildActivity(Stylishname_Screen_SetNameDouble.class).setup().get();
        // Hides both cursors first so the clicks can be seen turning them back on.
        screen.hisNameEdit.setCursorVisible(false);
        screen.herNameEdit.setCursorVisible(false);
        screen.hisNameEdit.performClick();
        screen.herNameEdit.performClick();
        assertTrue(screen.hisNameEdit.isCursorVisible() && screen.herNameEdit.isCursorVisible());

        // Two spaces count as blank, giving a toast and starting no activity.
        screen.hisNameEdit.setText("Adam");
        screen.herNameEdit.setText("  ");
        screen.okButton.performClick();
        assertEquals("Please enter both names", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Stale values that OK must overwrite: single mode is turned off and the template index
        // reset to 0.
        CreationState.singleNameMode = true;
        CreationState.templateIndex = -1;
        screen.herNameEdit.setText("Eve");
        screen.okButton.performClick();
        assertFalse(CreationState.singleNameMode);
        assertEquals("Adam", CreationState.topName);
        assertEquals("Eve", CreationState.bottomName);
        assertEquals(0, CreationState.templateIndex);
        // Robolectric hands back the last started first: the grid, over the editor.
        Intent grid = shadowOf(screen).getNextStartedActivity();
        assertEquals(Stylishname_Screen_SelectDesign1.class.getName(), grid.getComponent().getClassName());
        assertEquals(Stylishname_Screen_Editor.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The grid receives the double-name template paths in number order, so index i holds file
        // i + 1.
        assertArrayEquals(new String[]{"doublename_templates/1.png", "doublename_templates/2.png", "doublename_templates/3.png"},
                grid.getStringArrayExtra("array"));
    }

    @Test
    public void singleNameOkSetsStateAndOpensEditorThenGrid() {
        Stylishname_Screen_SetNameSingle screen = buildActivity(Stylishname_Screen_SetNameSingle.class).setup().get();
        screen.nameEdit.setCursorVisible(false);
        screen.nameEdit.performClick();
        assertTrue(screen.nameEdit.isCursorVisible());
        screen.okButton.performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A leftover bottom name must be cleared to an empty string in single mode.
        CreationState.bottomName = "Eve";
        screen.nameEdit.setText("Zoe");
        screen.okButton.performClick();
        assertTrue(CreationState.singleNameMode);
        assertEquals("Zoe", CreationState.topName);
        assertEquals("", CreationState.bottomName);
        assertEquals(0, CreationState.templateIndex);
        assertEquals("singlename_templates/3.png", shadowOf(screen).getNextStartedActivity().getStringArrayExtra("array")[2]);
        assertEquals(Stylishname_Screen_Editor.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void designGridPickReloadsEditorAndBackClosesGridAndEditor() {
        Stylishname_Screen_SetNameSingle screen = buildActivity(Stylishname_Screen_SetNameSingle.class).setup().get();
        screen.nameEdit.setText("Zoe");
        screen.okButton.performClick();
        Intent gridIntent = shadowOf(screen).getNextStartedActivity();
        // Builds the editor and the grid from the two intents the OK started.
        Stylishname_Screen_Editor editor = buildActivity(Stylishname_Screen_Editor.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Stylishname_Screen_SelectDesign1 grid = buildActivity(Stylishname_Screen_SelectDesign1.class, gridIntent).setup().get();
        // Picking cell 2 sets templateIndex 2 and finishes the grid; after idle, a new editor
        // replaces Stylishname_Screen_Editor.instance.
        clickTemplate(grid, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, CreationState.templateIndex);
        assertNotSame(editor, Stylishname_Screen_Editor.instance);
        assertTrue(grid.isFinishing());

        grid = buildActivity(Stylishname_Screen_SelectDesign1.class, gridIntent).setup().get();
        // Back from this grid finishes the grid and also the current editor instance.
        grid.findViewById(R.id.imageView_back).performClick();
        assertTrue(grid.isFinishing());
        assertTrue(Stylishname_Screen_Editor.instance.isFinishing());
    }

    @Test
    public void editorPlacesAndStylesNamesFromThePreset() throws Exception {
        // Template 1 in double mode uses the second default preset. topText is checked against its
        // start point, spacing range and offsetX, and bottomText against its end point, size range
        // and offsetY.
        Stylishname_Screen_Editor editor = openEditor(false, 1);
        TextPreset preset = TextPreset.getDefaultPresets().get(1);
        assertEquals("Maximiliana Alexandra", editor.topText.getText().toString());
        assertEquals("I", editor.bottomText.getText().toString());
        assertName(editor, editor.topText, preset.startX, preset.startY, preset.minSpacing, preset.maxSpacing, preset.offsetX);
        assertName(editor, editor.bottomText, preset.endX, preset.endY, preset.minSize, preset.maxSize, preset.offsetY);
        assertEquals(preset.fontAsset, editor.selectedFontName);

        // Single mode hides the second layer and places topText from the name-here presets' end
        // fields.
        editor = openEditor(true, 2);
        preset = TextPreset.getNameHerePresets().get(2);
        assertEquals(View.GONE, editor.nameTwoLayer.getVisibility());
        assertName(editor, editor.topText, preset.endX, preset.endY, preset.minSize, preset.maxSize, preset.offsetX);
    }

    @Test
    public void editorHintShowsOnceAndTemplateErrorsToast() throws Exception {
        Stylishname_Screen_Editor editor = openEditor(false, 2);
        // The toolbar hint is shown on first load, and a tap on it hides it.
        assertEquals(View.VISIBLE, editor.binding.toolbarPanel.getVisibility());
        editor.binding.toolbarPanel.performClick();
        assertEquals(View.GONE, editor.binding.toolbarPanel.getVisibility());

        // An index of −1 matches no template, so the editor shows no hint and raises an error
        // toast.
        CreationState.templateIndex = -1;
        editor = buildActivity(Stylishname_Screen_Editor.class).setup().get();
        assertEquals(View.GONE, editor.binding.toolbarPanel.getVisibility());
        assertEquals("Something went wrong, Try again", ShadowToast.getTextOfLatestToast());

        // A template that no earlier load put into Glide's caches.
        Files.write(new File(editor.getFilesDir(), "singlename_templates/2.png").toPath(), new byte[]{1, 2, 3});
        CreationState.singleNameMode = true;
        CreationState.templateIndex = 1;
        buildActivity(Stylishname_Screen_Editor.class).setup();
        await(() -> "Failed to load template, Try again".equals(ShadowToast.getTextOfLatestToast()));

        // Clearing the toasts first means the next check can only pass on a new toast.
        ShadowToast.reset();
        File folder = new File(editor.getFilesDir(), "singlename_templates");
        for (File file : folder.listFiles()) file.delete();
        folder.delete();
        // With the folder gone, the editor is already finishing when setup returns, with no load
        // awaited.
        assertTrue(buildActivity(Stylishname_Screen_Editor.class).setup().get().isFinishing());
        assertEquals("Failed to load template, Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeTemplatePickReloadsEditorAndBackKeepsIt() {
        CreationState.singleNameMode = false;
        CreationState.templateIndex = 0;
        Stylishname_Screen_Editor editor = buildActivity(Stylishname_Screen_Editor.class).setup().get();
        // Change template asks for a result, passing the same paths that
        // CreationState.templatePaths gives.
        editor.findViewById(R.id.layout_changeTemplate).performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertArrayEquals(CreationState.templatePaths(editor), request.getStringArrayExtra("array"));

        Stylishname_Screen_SelectDesign2 grid = buildActivity(Stylishname_Screen_SelectDesign2.class, request).setup().get();
        clickTemplate(grid, 1);
        assertTrue(grid.isFinishing());
        // Passes the grid's result code and intent back as the system would; the pick sets
        // templateIndex 1 and replaces the editor.
        shadowOf(editor).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, CreationState.templateIndex);
        assertNotSame(editor, Stylishname_Screen_Editor.instance);

        editor = Stylishname_Screen_Editor.instance;
        editor.findViewById(R.id.layout_changeTemplate).performClick();
        request = shadowOf(editor).getNextStartedActivityForResult().intent;
        grid = buildActivity(Stylishname_Screen_SelectDesign2.class, request).setup().get();
        // Whatever result back leaves, the same editor stays current and is not finishing.
        grid.findViewById(R.id.imageView_back).performClick();
        assertTrue(grid.isFinishing());
        shadowOf(editor).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(editor, Stylishname_Screen_Editor.instance);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void pathsSortByTheNumberInTheFileName() {
        String[] templates = {"t/10.png", "t/2.png", "t/1.png"};
        // Numeric order puts 10 after 2, where a plain string sort would put it first.
        Arrays.sort(templates, new TemplatePathComparator(1));
        assertArrayEquals(new String[]{"t/1.png", "t/2.png", "t/10.png"}, templates);
        String[] fonts = {"f/asset 10.ttf", "f/asset 2.ttf"};
        // Font paths sort by their number too, 2 before 10.
        Arrays.sort(fonts, new FontPathComparator(1));
        assertEquals("f/asset 2.ttf", fonts[0]);
    }

    // The grid's own cell for position i, tapped.
    private static void clickTemplate(android.app.Activity grid, int i) {
        GridView view = grid.findViewById(R.id.gridView_templates);
        // Asks the adapter for a new cell (no convertView) and clicks its image, so no layout pass
        // is needed.
        view.getAdapter().getView(i, null, view).findViewById(R.id.imageView_template).performClick();
    }

    private static Stylishname_Screen_Editor openEditor(boolean single, int template) throws Exception {
        CreationState.singleNameMode = single;
        // Too long and too short for the presets' ranges at their font sizes, so both get fitted.
        CreationState.topName = "Maximiliana Alexandra";
        CreationState.bottomName = single ? "" : "I";
        CreationState.templateIndex = template;
        Stylishname_Screen_Editor editor = buildActivity(Stylishname_Screen_Editor.class).setup().get();
        // Waits until topText is attached, then idles once more so layout queued after attaching
        // has run.
        await(() -> editor.topText.getParent() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    // Fill and outline colours, width within the scaled range, centre on the scaled point, rotation.
    private static void assertName(Stylishname_Screen_Editor editor, StylishTextView text, int x, int y, int min, int max, float rotation) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decodes only the bounds of the template file, to get its pixel size without loading the
        // image.
        BitmapFactory.decodeFile(editor.templatePaths.get(CreationState.templateIndex), bounds);
        // Scale maps template pixels to preview pixels. For example, a 1080-wide template in a
        // 540-wide preview gives scaleX 0.5, so preset x 400 lands 200 px right of the preview's
        // left edge.
        float scaleX = (float) editor.previewWidth / bounds.outWidth, scaleY = (float) editor.previewHeight / bounds.outHeight;
        assertEquals(Color.parseColor(editor.currentTemplate.fillColor), text.getColorvalue());
        assertEquals(Color.parseColor(editor.currentTemplate.strokeColor), text.strokeColor);
        int width = text.getMeasuredWidth();
        // Width is checked against the preset's range after scaling, so for example 300–600
        // becomes 150–300 at scale 0.5.
        assertTrue(width >= min * scaleX && width <= max * scaleX);
        RelativeLayout layer = (RelativeLayout) text.getParent();
        // The layer's centre, its position plus half its size, must sit within 1 px of the scaled
        // point.
        assertEquals(editor.previewImage.getX() + x * scaleX, layer.getX() + layer.getWidth() / 2f, 1);
        assertEquals(editor.previewImage.getY() + y * scaleY, layer.getY() + layer.getHeight() / 2f, 1);
        assertEquals(rotation, layer.getRotation(), 0.001);
    }

    // Glide decodes off the main thread; its listener runs once the main looper is idled.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 20 ms sleep then an idle, about 6 s in all. Sleeping gives Glide's
        // thread time, and idling runs the listener it posts.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }
}
