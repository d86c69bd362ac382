/*
 * Drives the name editor under Robolectric with native graphics. Each test seeds CreationState,
 * builds the editor and waits for its text to be attached. It then acts through clicks, seek bars,
 * dialogs and synthetic MotionEvents and reads back the texts' values. The helpers at the end
 * share the waiting: open polls the main looper until the text is attached, settle runs queued
 * layout, and event builds multi-pointer touches.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import helper.CreationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStylingTest {
    @Test
    public void touchSelectsTextSyncsControlsDragsAndPinches() throws Exception {
        // topText is set directly here rather than through the seek bars, so the touch below must
        // copy its values into them.
        Stylishname_Screen_Editor editor = open(false, "Adam");
        editor.topText.setCurvevalue(40);
        editor.topText.setRotation_x(10);
        editor.topText.setGlow_bordervalue(30);
        View layer = editor.nameOneLayer;
        // Touching the layer selects its text (index 2) and syncs the bars through fixed offsets,
        // the same ones the single-name test shows: curve 40 + 125 = 165, rotation 10 + 50 = 60,
        // and glow 30 unchanged.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        assertEquals(2, editor.activeTextIndex);
        assertEquals(165, editor.curveSeekBar.getProgress());
        assertEquals(60, editor.rotationXSeekBar.getProgress());
        assertEquals(30, editor.glowSeekBar.getProgress());
        assertEquals(40, editor.topText.getCurvevalue());

        // A one-finger move shifts the layer by the pointer's travel since ACTION_DOWN: (40 − 10,
        // 20 − 10) = (30, 10).
        float x = layer.getTranslationX(), y = layer.getTranslationY();
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 20));
        assertEquals(x + 30, layer.getTranslationX(), 0.01);
        assertEquals(y + 10, layer.getTranslationY(), 0.01);

        // Two fingers 100 px apart on a line turn to 200 px apart, a quarter turn clockwise; each
        // step scales by the change since the step before, and the scale stops at 5.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 10, 110, 10));
        // Pointer 1 moves from (110,10) to (10,210) around pointer 0 at (10,10). The distance
        // going from 100 to 200 gives scale 2, and the direction going from 0° to 90° gives
        // rotation 90.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 210));
        assertEquals(2, layer.getScaleX(), 0.001);
        assertEquals(90, layer.getRotation(), 0.01);
        // The same positions again give a ratio of 200 / 200 = 1, so the scale stays 2.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 210));
        assertEquals(2, layer.getScaleX(), 0.001);
        // A distance of 1000 is five times the last 200, which would give 10; the cap holds it at
        // 5.
        layer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10, 10, 1010));
        assertEquals(5, layer.getScaleX(), 0.001);
    }

    @Test
    public void colourStripPickerDialogAndReset() throws Exception {
        Stylishname_Screen_Editor editor = open(false, "Adam");
        editor.findViewById(R.id.layout_text_color).performClick();
        settle();
        View strip = editor.textColorPicker;
        // x = width × 5.5 / 28 is the middle of the sixth of 28 equal bands, clear of the band
        // edges. Only the active text, bottomText, takes the colour, while topText keeps the
        // template's fill.
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, strip.getWidth() * 5.5f / 28, 5));
        assertEquals(Color.parseColor("#DF0101"), editor.bottomText.getColorvalue());
        assertEquals(Color.parseColor(editor.currentTemplate.fillColor), editor.topText.getColorvalue());

        // The more button opens a colour dialog. Touching its hue bar halfway down and confirming
        // gives a hue near 180 of 360, checked to within one degree.
        editor.moreButton.performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View hue = dialog.findViewById(R.id.ambilwarna_viewHue);
        hue.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 2f));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        float[] hsv = new float[3];
        Color.colorToHSV(editor.bottomText.getColorvalue(), hsv);
        assertEquals(180, hsv[0], 1);

        // layerDownIcon puts bottomText back to the template's fill colour and moves the strip's
        // selection with it.
        editor.binding.layerDownIcon.performClick();
        assertEquals(Color.parseColor(editor.currentTemplate.fillColor), editor.bottomText.getColorvalue());
        assertEquals(editor.bottomText.getColorvalue(), editor.textColorPicker.selectedColor);
    }

    @Test
    public void fontStripSetsActiveTypefaceAndMarksFont() throws Exception {
        Stylishname_Screen_Editor editor = open(false, "Adam");
        editor.findViewById(R.id.layout_text_font).performClick();
        settle();
        Typeface before = editor.bottomText.getTypeface();
        int width = editor.bottomText.getWidth();
        // Clicks the label in the second font cell. selectedFontName is held without fontFolder,
        // so the check rebuilds the full path before comparing it with fontItems.
        editor.fontRecyclerView.getChildAt(1).findViewById(R.id.textView1).performClick();
        settle();
        assertEquals(editor.fontItems.get(1), editor.fontFolder + "/" + editor.selectedFontName);
        // A new Typeface object and a changed width show that the text was restyled and laid out
        // again after settle.
        assertNotSame(before, editor.bottomText.getTypeface());
        assertNotEquals(width, editor.bottomText.getWidth());
    }

    @Test
    public void singleNameModeToolsActOnTheOneText() throws Exception {
        // With one name, every tool acts on topText. The bars map as progress − 125 for curve (200
        // → 75), progress − 50 for both rotations (80 → 30, 20 → −30), and progress as is for
        // glow.
        Stylishname_Screen_Editor editor = open(true, "Adam");
        editor.curveSeekBar.setProgress(200);
        editor.rotationXSeekBar.setProgress(80);
        editor.rotationYSeekBar.setProgress(20);
        editor.glowSeekBar.setProgress(120);
        editor.findViewById(R.id.layout_text_outerglow).performClick();
        settle();
        View strip = editor.glowColorPicker;
        // The middle of the eleventh of the 28 bands sets the glow colour to yellow.
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, strip.getWidth() * 10.5f / 28, 5));
        assertEquals(75, editor.topText.getCurvevalue());
        assertEquals(30, editor.topText.getRotation_x());
        assertEquals(-30, editor.topText.getRotation_y());
        assertEquals(120, editor.topText.getGlow_bordervalue());
        assertEquals(Color.YELLOW, editor.topText.getGlow_colorvalue());

        // All three buttons run before glow goes to 0, so the checks below see their combined
        // result, not each button alone.
        editor.resetCurveButton.performClick();
        editor.binding.flipIcon.performClick();
        editor.binding.duplicateIcon.performClick();
        editor.glowSeekBar.setProgress(0);
        assertEquals(0, editor.topText.getCurvevalue());
        assertEquals(0, editor.topText.getRotation_x());
        assertEquals(0, editor.topText.getRotation_y());
        assertEquals(0, editor.topText.getGlow_bordervalue());
    }

    @Test
    public void curveInfoShowsForTwoLineNameUntilSkipped() throws Exception {
        // A two-line name makes the curve icon show an info dialog instead of the curve panel.
        Stylishname_Screen_Editor editor = open(true, "Name\nHere");
        editor.curveIcon.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals(View.GONE, editor.curvePanel.getVisibility());
        ((CheckBox) info.findViewById(R.id.skip)).setChecked(true);
        // With skip ticked, OK stores "checked" under skipMessage in MyPrefsFile1, and the next
        // tap goes straight to the panel.
        info.findViewById(R.id.imageView_ok).performClick();
        assertFalse(info.isShowing());
        assertEquals("checked", editor.getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE).getString("skipMessage", ""));
        editor.curveIcon.performClick();
        assertEquals(View.VISIBLE, editor.curvePanel.getVisibility());
    }

    @Test
    public void renameDialogsRefuseBlankUpdateAndClose() throws Exception {
        Stylishname_Screen_Editor editor = open(false, "Adam");
        // In double mode the dialog's first field holds the bottom name (Eve) and the second holds
        // the top name (Adam). A lone space counts as blank, so OK shows a toast and keeps the
        // dialog open.
        Dialog dialog = rename(editor);
        EditText her = dialog.findViewById(R.id.editText_change_name1), his = dialog.findViewById(R.id.edt_change_name2);
        assertEquals("Eve", her.getText().toString());
        assertEquals("Adam", his.getText().toString());
        her.setText(" ");
        dialog.findViewById(R.id.imageView_ok).performClick();
        assertEquals("Please enter both names", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        her.setText("Ann");
        his.setText("Bob");
        // A valid OK writes the second field to topText and the first to bottomText, and updates
        // CreationState to match.
        dialog.findViewById(R.id.imageView_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Bob", editor.topText.getText().toString());
        assertEquals("Ann", editor.bottomText.getText().toString());
        assertEquals("Bob Ann", CreationState.topName + " " + CreationState.bottomName);
        // Cancel and close each dismiss a freshly opened dialog.
        for (int button : new int[]{R.id.imageView_cancel, R.id.imageView_close}) {
            dialog = rename(editor);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }

        // Single mode shows one field seeded with the name, and an empty string is refused with
        // its own toast.
        editor = open(true, "Zoe");
        dialog = rename(editor);
        EditText name = dialog.findViewById(R.id.editText_change_name1);
        assertEquals("Zoe", name.getText().toString());
        name.setText("");
        dialog.findViewById(R.id.imageView_ok).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        name.setText("Mia");
        dialog.findViewById(R.id.imageView_ok).performClick();
        assertEquals("Mia", editor.topText.getText().toString());
        for (int button : new int[]{R.id.imageView_cancel, R.id.imageView_close}) {
            dialog = rename(editor);
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backClosesHintThenPanelThenAddTextThenAsks() throws Exception {
        Stylishname_Screen_Editor editor = open(false, "Adam");
        // Opens the rotation panel, then the add-text layout, while the toolbar hint shown on load
        // is still up.
        editor.findViewById(R.id.layout_text_rotation).performClick();
        editor.findViewById(R.id.layout_add_text).performClick();
        // Each back closes only the top-most layer: first the hint, then the rotation panel, then
        // the add-text layout, which brings back the main tools.
        back(editor);
        assertEquals(View.GONE, editor.binding.toolbarPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.rotationPanel.getVisibility());
        back(editor);
        assertEquals(View.GONE, editor.rotationPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.addTextLayout.getVisibility());
        back(editor);
        assertEquals(View.GONE, editor.addTextLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.mainToolsLayout.getVisibility());
        // With nothing left open, back asks before leaving: negative keeps the editor and positive
        // finishes it.
        back(editor);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(editor.isFinishing());
        back(editor);
        ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(editor.isFinishing());
    }

    /**
     * CreationState is static, so every field used here is set before the build, or the previous
     * test's values would carry over. templateIndex 1 fixes the template for all of these tests.
     */
    private static Stylishname_Screen_Editor open(boolean single, String name) throws Exception {
        CreationState.singleNameMode = single;
        CreationState.topName = name;
        CreationState.bottomName = single ? "" : "Eve";
        CreationState.templateIndex = 1;
        Stylishname_Screen_Editor editor = Robolectric.buildActivity(Stylishname_Screen_Editor.class).setup().get();
        // Polls up to 300 × 20 ms (about 6 s) until topText has a parent. The real sleeps let the
        // off-thread load finish, and idle delivers its result. The loop itself never fails; later
        // asserts catch a timeout.
        for (int i = 0; i < 300 && editor.topText.getParent() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        return editor;
    }

    /**
     * The edit button stores its dialog in currentDialog, which is how the tests reach it.
     */
    private static Dialog rename(Stylishname_Screen_Editor editor) {
        editor.findViewById(R.id.layout_text_edit).performClick();
        return editor.currentDialog;
    }

    private static void back(Stylishname_Screen_Editor editor) {
        // Goes through the dispatcher so that registered back callbacks run in their order, then
        // idles so any work they post has finished.
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets a layout pass run.
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // An event with one pointer for each (x, y) pair, ids 0, 1, ...
    private static MotionEvent event(int action, float... xy) {
        // An odd trailing value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event time are 0, with no meta or button state, precision 1, device 0, and no
        // edge flags, source or flags.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
