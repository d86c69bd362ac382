/*
 * Robolectric tests for the editor's text sticker tools. They cover opening the add-text panel,
 * picking a font and a colour, adding a sticker, editing one with a tap, and its drag, rotate,
 * flip, scale and delete controls. Each test opens a fresh editor after setting CreationState,
 * then lets the looper settle. Stickers are added through the panel: addSticker picks the font by
 * clicking the grid bound as colorGrid, sets textColor directly and confirms with the view bound
 * as shadowIcon, while italicIcon closes the panel. Touches are built by hand with screen-like raw
 * coordinates, so the handles' maths can be checked with exact numbers.
 */
package ob.stylish.photo.stylishnamemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import helper.CreationState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import stickers.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    /**
     * This is the colour the tests expect from the strip at the point they touch, and the colour
     * given to stickers.
     */
    private static final int RED = Color.parseColor("#DF0101");
    private Stylishname_Screen_Editor editor;

    @Before
    public void openEditor() {
        CreationState.singleNameMode = true;
        CreationState.topName = "Ann";
        CreationState.bottomName = "";
        CreationState.templateIndex = 0;
        editor = Robolectric.buildActivity(Stylishname_Screen_Editor.class).setup().get();
        settle();
    }

    @Test
    public void panelOpensEmptyBlackWithFirstFont() {
        // Stale text, colour and font are set first, to prove that opening the panel resets all
        // three.
        editor.binding.textInput.setText("old");
        editor.textColor = RED;
        editor.fontPosition = 2;
        openPanel();
        assertEquals(View.VISIBLE, editor.addTextLayout.getVisibility());
        assertEquals(View.GONE, editor.mainToolsLayout.getVisibility());
        assertEquals("", editor.textInput.getText().toString());
        assertEquals(Color.BLACK, editor.textColor);
        assertEquals(Color.BLACK, editor.textInput.getCurrentTextColor());
        assertEquals(0, editor.fontPosition);
    }

    @Test
    public void fontGridPicksTheInputFont() {
        openPanel();
        Object first = editor.textInput.getTypeface();
        // Position 1 is clicked with a null item view; only the position and id are passed.
        editor.binding.colorGrid.performItemClick(null, 1, 1);
        assertEquals(1, editor.fontPosition);
        assertNotSame(first, editor.textInput.getTypeface());
    }

    @Test
    public void colourStripAndColourButtonColourInputAndButton() {
        openPanel();
        Button button = editor.binding.applyButton;
        View strip = editor.addTextColorPicker;
        // The touch lands 5.5/28 of the way along the strip. On a 280 px strip that is x = 55,
        // with y = 5.
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, strip.getWidth() * 5.5f / 28, 5));
        assertColour(RED, button);

        // The apply button opens the colour picker dialog, seeded with the current colour.
        button.performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The square's top left corner is white whatever the hue.
        dialog.findViewById(R.id.ambilwarna_viewSatBri).dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertColour(Color.WHITE, button);
    }

    @Test
    public void doneWithBlankTextOnlyShowsToast() {
        openPanel();
        // Text that is only spaces counts as blank, so no sticker is added and the panel stays
        // open.
        editor.textInput.setText("  ");
        editor.binding.shadowIcon.performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stickerCount());
        assertEquals(View.VISIBLE, editor.addTextLayout.getVisibility());
    }

    @Test
    public void doneAddsStickerWithTextFontAndColourAndCancelCloses() {
        StickerView sticker = addSticker("Hello", 1, RED);
        assertEquals(1, stickerCount());
        assertEquals("Hello", sticker.textView.getText().toString());
        assertEquals(RED, sticker.textView.getCurrentTextColor());
        assertEquals(RED, sticker.getTempcolor());
        assertEquals(1, sticker.getTempfontposition());
        assertEquals(View.GONE, editor.addTextLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.mainToolsLayout.getVisibility());

        openPanel();
        editor.textInput.setText("Other");
        // italicIcon closes the panel without adding the typed text.
        editor.binding.italicIcon.performClick();
        assertEquals(View.GONE, editor.addTextLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.mainToolsLayout.getVisibility());
        assertEquals(1, stickerCount());
    }

    @Test
    public void dragMovesSticker() {
        StickerView sticker = addSticker("Drag", 0, RED);
        float x = sticker.getX(), y = sticker.getY();
        // Down at (100,100) and a move to (160,140) give a delta of (60,40), which the sticker's
        // position follows exactly. Dragging does not open the panel.
        touch(sticker.textView, 100, 100, 160, 140);
        assertEquals(x + 60, sticker.getX(), 0.01);
        assertEquals(y + 40, sticker.getY(), 0.01);
        assertEquals(View.GONE, editor.addTextLayout.getVisibility());
    }

    @Test
    public void rotateHandleTurnsAndFlipHandleMirrors() {
        StickerView sticker = addSticker("Turn", 0, RED);
        float[] c = centre(sticker);
        // The first touch is 50 px right of the centre, at angle 0. The move goes to 50 px below
        // it, which is 90 degrees with screen y pointing down, so the rotation becomes 90.
        touch(sticker.rotateHandle, c[0] + 50, c[1], c[0], c[1] + 50);
        assertEquals(90, sticker.getRotation(), 0.01);

        // Flipping sets the text's scaleX to -1, and a second flip sets it back to 1.
        sticker.flipHandle.performClick();
        assertEquals(-1, sticker.textView.getScaleX(), 0);
        sticker.flipHandle.performClick();
        assertEquals(1, sticker.textView.getScaleX(), 0);
    }

    @Test
    public void scaleHandleResizesStickerAroundItsCentreAndTheTextFollows() {
        StickerView sticker = addSticker("Grow", 0, RED);
        float[] c = centre(sticker);
        int width = sticker.getWidth(), height = sticker.getHeight();
        float size = sticker.textView.getTextSize();
        // A drag from 40 px to 50 px out from the centre scales by 50/40 = 1.25. Width and height
        // grow by 5/4 while the centre stays within 1 px.
        touch(sticker.scaleHandle, c[0] + 40, c[1], c[0] + 50, c[1]);
        settle();
        assertEquals(width * 5 / 4, sticker.getWidth(), 1);
        assertEquals(height * 5 / 4, sticker.getHeight(), 1);
        assertEquals(c[0], centre(sticker)[0], 1);
        assertEquals(c[1], centre(sticker)[1], 1);
        // The text size grows with the sticker but still fits inside the text view's width.
        assertTrue(sticker.textView.getTextSize() > size * 1.2f);
        assertTrue(sticker.textView.getPaint().measureText("Grow") < sticker.textView.getWidth());

        // Padding and two lines, text set before the view is measured.
        StickerView unmeasured = new StickerView(editor);
        unmeasured.textView.setPadding(8, 8, 8, 8);
        unmeasured.textView.setMaxLines(2);
        unmeasured.textView.setText("Two\nlines");
    }

    @Test
    public void deleteHandleRemovesSticker() {
        StickerView sticker = addSticker("Gone", 0, RED);
        sticker.deleteHandle.performClick();
        assertEquals(0, stickerCount());
    }

    @Test
    public void touchesSelectOneStickerAndEmptyCanvasHidesAllControls() {
        StickerView first = addSticker("One", 0, RED);
        StickerView second = addSticker("Two", 0, RED);
        // Adding the second sticker leaves the first one's border hidden.
        assertEquals(View.INVISIBLE, first.borderFrame.getVisibility());
        // With a single point the move loop never runs, so this is a tap: a down and an up at
        // (10,10).
        touch(first.textView, 10, 10);
        assertEquals(View.VISIBLE, first.scaleHandle.getVisibility());
        assertEquals(View.INVISIBLE, second.scaleHandle.getVisibility());
        assertSame(first, editor.stickerView);
        // A touch on an unselected sticker only selects it.
        assertEquals(View.GONE, editor.addTextLayout.getVisibility());

        // A touch on the layer over an empty part of the canvas hides every sticker's border and
        // handles.
        editor.touchLayer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        assertEquals(View.INVISIBLE, first.borderFrame.getVisibility());
        assertEquals(View.INVISIBLE, first.deleteHandle.getVisibility());
        assertEquals(View.INVISIBLE, second.borderFrame.getVisibility());
    }

    @Test
    public void tapOnSelectedStickerEditsIt() {
        StickerView sticker = addSticker("Hi", 2, RED);
        // The sticker was just added and is still selected, so a tap opens it for editing with its
        // text, font and colour.
        touch(sticker.textView, 10, 10);
        assertTrue(editor.isEditing);
        assertEquals(View.VISIBLE, editor.addTextLayout.getVisibility());
        assertEquals("Hi", editor.textInput.getText().toString());
        assertEquals(2, editor.fontPosition);
        assertEquals(RED, editor.textColor);
        assertEquals(RED, editor.textInput.getCurrentTextColor());

        editor.textInput.setText("Bye");
        // Confirming while editing changes the tapped sticker in place, so the count stays at 1.
        editor.binding.shadowIcon.performClick();
        assertEquals(1, stickerCount());
        assertEquals("Bye", sticker.textView.getText().toString());
        assertFalse(editor.isEditing);
    }

    private void openPanel() {
        editor.findViewById(R.id.layout_add_text).performClick();
        settle();
    }

    private StickerView addSticker(String text, int font, int colour) {
        openPanel();
        editor.textInput.setText(text);
        editor.binding.colorGrid.performItemClick(null, font, font);
        // textColor is set directly, skipping the colour strip.
        editor.textColor = colour;
        editor.binding.shadowIcon.performClick();
        settle();
        // editor.stickerView refers to the sticker just added.
        return editor.stickerView;
    }

    private void assertColour(int colour, Button button) {
        assertEquals(colour, editor.textColor);
        assertEquals(colour, editor.textInput.getCurrentTextColor());
        assertEquals(colour, button.getCurrentTextColor());
    }

    /**
     * Only StickerView children are counted; other children of the canvas are skipped.
     */
    private int stickerCount() {
        int count = 0;
        for (int i = 0; i < editor.editorCanvas.getChildCount(); i++) {
            count += editor.editorCanvas.getChildAt(i) instanceof StickerView ? 1 : 0;
        }
        return count;
    }

    // The sticker's centre on the screen, where raw touch coordinates are.
    private static float[] centre(StickerView sticker) {
        int[] parent = new int[2];
        ((View) sticker.getParent()).getLocationOnScreen(parent);
        return new float[]{parent[0] + sticker.getX() + sticker.getWidth() / 2f, parent[1] + sticker.getY() + sticker.getHeight() / 2f};
    }

    // Down at the first point, a move through the others, up at the last.
    private static void touch(View view, float... xy) {
        // xy holds x,y pairs and needs at least one pair. The up event repeats the last pair.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]));
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
    }

    private static MotionEvent event(int action, float x, float y) {
        // The event is created with no offset, so its local and raw coordinates are both (x, y)
        // when it is given straight to a view.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    private static void settle() {
        // Moving the clock on by 100 ms runs delayed posts as well as queued ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
