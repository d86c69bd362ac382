/*
 * Runs the name-art editor. It loads the template image and preset at CreationState.templateIndex
 * and creates topText, plus bottomText outside single-name mode, and their layers can be dragged,
 * pinched and rotated. Touching a layer makes its text active and copies that text's color,
 * rotation, glow and curve into the panel controls, whose listener classes receive this activity.
 * onClick dispatches toolbar buttons by view id to toggle panels, edit stickers, rename, pick a
 * design or save. Saving snapshots editorCanvas on the main thread and writes a JPEG on a worker
 * thread. It stores the path in savedImagePath and imagePath, then opens the share screen.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import ob.stylish.photo.stylishnamemaker.MultiTouchLib.Stylishname_Vector2D;
import ob.stylish.photo.stylishnamemaker.R;
import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

import comparators.FontPathComparator;
import app.editor.binding.EditorScreenBinding;
import doublename.CancelNamesDialogListener;
import glow.GlowColorChangeListener;
import helper.AppHelper;
import helper.CreationState;
import helper.NextActivityCallback;
import multitouch.MultiTouchDetector;
import app.text.presets.TextPreset;
import reflect.ClassReflection;
import results.TemplateResultCallback;
import rotation.ResetRotationXListener;
import singlename.CancelNameDialogListener;
import sorting.TemplatePathComparator;
import stickers.StickerView;
import textcolor.TextColorChangeListener;
import utils.EditorKeyboardWatch;
import utils.EventLogger;
import utils.GlobalLayoutHelper;
import views.StylishTextView;

import listeners.AddTextColorListener;
import listeners.ApplyColorListener;
import listeners.BackConfirmListener;
import listeners.CancelAddTextListener;
import listeners.ChangeNameOneOkListener;
import listeners.ChangeNameTwoOkListener;
import listeners.CurveInfoOkListener;
import listeners.CurveSeekListener;
import listeners.DialogCloseListener;
import listeners.DialogDismissListener;
import listeners.FirstRunHintListener;
import listeners.FontApplyListener;
import listeners.FontGridClickListener;
import listeners.FontItemClickListener;
import listeners.GlowSeekListener;
import listeners.LayerTouchListener;
import listeners.MediaScanListener;
import listeners.PickTextColorListener;
import listeners.PreviewTouchListener;
import listeners.ResetCurveListener;
import listeners.ResetRotationYListener;
import listeners.ResetTextColorListener;
import listeners.RotationXSeekListener;
import listeners.RotationYSeekListener;

@SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId", "UseCompatLoadingForDrawables"})
public class Stylishname_Screen_Editor extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultIndex = 0;
    // The open editor, which the design grid reloads or closes, and the last saved picture, which
    // the share screen shows.
    public static Stylishname_Screen_Editor instance;
    // Written by the save task's background step together with savedImagePath. Because it is
    // static, it still names the newest file after this activity is gone.
    public static String imagePath;
    // Presets that share their index with templatePaths; CreationState.templateIndex selects one
    // entry from each list.
    public ArrayList<TextPreset> templates;
    // Label placed above whichever tool panel is open, showing the active name. It is
    // binding.titleText, assigned early in onCreate, and showHint needs it set.
    public TextView hintText;
    public EditorScreenBinding binding;

    // Shows text in hintText and anchors it above panel with a RelativeLayout ABOVE rule on
    // panel's id, so hintText must be a RelativeLayout child and panel needs an id. addRule
    // replaces the earlier ABOVE anchor, so switching panels moves the label instead of stacking
    // rules.
    public final void showHint(ViewGroup panel, String text) {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, panel.getId());
        hintText.setLayoutParams(layoutParams);
    }

    // For each StickerView directly inside editorCanvas, hides its border and its delete, rotate,
    // scale and flip handles, and makes its text non-focusable, unclickable and cursorless. The
    // save task calls this before building the snapshot so none of these controls end up in the
    // image. When a view has focus, the soft keyboard is hidden too.
    public final void hideStickerControls() {
        for (int i = 0; i < editorCanvas.getChildCount(); i++) {
            if (editorCanvas.getChildAt(i) instanceof StickerView) {
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                StickerView stickerView = (StickerView) editorCanvas.getChildAt(i);
                stickerView.borderFrame.setVisibility(View.INVISIBLE);
                stickerView.deleteHandle.setVisibility(View.INVISIBLE);
                stickerView.rotateHandle.setVisibility(View.INVISIBLE);
                stickerView.scaleHandle.setVisibility(View.INVISIBLE);
                stickerView.flipHandle.setVisibility(View.INVISIBLE);
                stickerView.textView.setFocusable(false);
                stickerView.textView.setFocusableInTouchMode(false);
                stickerView.textView.setClickable(false);
                stickerView.textView.setSelected(false);
                stickerView.textView.setCursorVisible(false);
            }
        }
    }


    // Drag, pinch and rotate handling for nameOneLayer, the top name's layer. Each event first
    // makes the top text active and pushes its settings into the panel controls, then goes to the
    // multi-touch detector. Last, it drives a one-finger drag, which is skipped while a two-finger
    // gesture is running.
    public final class TopTextTouchListener implements View.OnTouchListener {
        public final MultiTouchDetector gestureDetector;
        /**
         * -1 means no pointer is tracked. findPointerIndex(-1) returns -1, so moves are ignored
         * until the next ACTION_DOWN.
         */
        public int activePointerId = -1;
        /**
         * Where the tracked finger went down, in the view's own coordinates. It stays fixed during
         * a drag because the view moves under the finger. For example, a move from local (100, 50)
         * to (110, 50) shifts the view by those 10 units, after which the same finger reads about
         * (100, 50) again.
         */
        public float touchX;
        public float touchY;

        public TopTextTouchListener() {
            this.gestureDetector = new MultiTouchDetector(new TopTextGestureListener());
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // 2 marks the top text as the one the panel listeners edit.
            activeTextIndex = 2;
            if (hintText != null)
                hintText.setText(topText.getText().toString());

            // The SeekBars hold offset values. The rotation bars run 0 to 100 with 50 meaning no
            // rotation, so a rotation_x of -20 shows as 30. The curve bar runs 0 to 250 with 125
            // meaning no curve, and glow width is shown as is.
            textColorPicker.setSelectedColor(topText.getColorvalue());
            rotationXSeekBar.setProgress(topText.getRotation_x() + 50);
            rotationYSeekBar.setProgress(topText.getRotation_y() + 50);
            glowColorPicker.setSelectedColor(topText.getGlow_colorvalue());
            glowSeekBar.setProgress(topText.getGlow_bordervalue());
            curveSeekBar.setProgress(topText.getCurvevalue() + 125);


            // The detector gets each event before the switch, so the ACTION_MOVE branch reads
            // inProgress after this event has been passed to it.
            gestureDetector.onTouchEvent(view, event);

            // Masking drops the pointer index bits so that secondary-finger actions match
            // ACTION_POINTER_UP.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    touchX = event.getX();
                    touchY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = event.getActionIndex();
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        // Taking the remaining finger's current position as the new start stops
                        // the next move from jumping by the gap between the two fingers.
                        touchX = event.getX(newPointerIndex);
                        touchY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);

                        // During a pinch or rotate, onGesture already moves the view by the focus
                        // shift, so the drag is skipped here to avoid moving it twice.
                        if (!gestureDetector.inProgress) {
                            moveView(view, x - touchX, y - touchY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    activePointerId = -1;
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = -1;
                    break;
                }
            }

            // Returning true claims the event stream; after a false on ACTION_DOWN the view would
            // get no further events of that gesture.
            return true;
        }

        /**
         * Applies a delta measured in the view's local coordinates to its translation. mapVectors
         * applies the view's scale and rotation but not its translation, so at scale 2 with no
         * rotation, a local delta of (10, 0) moves the view (20, 0) in its parent.
         */
        public static void moveView(View view, float dx, float dy) {
            final float[] p = new float[]{dx, dy};
            view.getMatrix().mapVectors(p);
            view.setTranslationX(view.getTranslationX() + p[0]);
            view.setTranslationY(view.getTranslationY() + p[1]);
        }

        /**
         * Turns two-finger input into pivot, move, scale and rotation for the top layer.
         * onGestureBegin records the focus point and the finger vector that onGesture measures
         * against.
         */
        public final class TopTextGestureListener extends MultiTouchDetector.GestureListener {
            public float pivotX;
            public float pivotY;
            public final Stylishname_Vector2D lastVector = new Stylishname_Vector2D();

            @Override
            public final void onGestureBegin(MultiTouchDetector detector) {
                pivotX = detector.focusX;
                pivotY = detector.focusY;
                lastVector.set(detector.currentVector);
            }

            @Override
            public final void onGesture(View view, MultiTouchDetector detector) {
                float scale = detector.getScaleFactor();
                float angle = Stylishname_Vector2D.getAngle(lastVector, detector.currentVector);
                float displacementX = detector.focusX - pivotX;
                float displacementY = detector.focusY - pivotY;

                // When the focus point differs from the pivot, the pivot moves there and the
                // translation is corrected so the text stays put on screen. For example, if the
                // origin's mapped position shifts by (4, -2), translation is reduced by (4, -2).
                if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                    final float[] position = {0, 0};
                    view.getMatrix().mapPoints(position);
                    view.setPivotX(pivotX);
                    view.setPivotY(pivotY);
                    final float[] offset = {0, 0};
                    view.getMatrix().mapPoints(offset);
                    offset[0] -= position[0];
                    offset[1] -= position[1];
                    view.setTranslationX(view.getTranslationX() - offset[0]);
                    view.setTranslationY(view.getTranslationY() - offset[1]);
                }

                // The focus point's shift since the gesture began, in local coordinates, is
                // applied like a drag.
                moveView(view, displacementX, displacementY);

                float scaleValue = view.getScaleX() * scale;
                // Scale is held between 0.5 and 5.0; a current 4.0 times a factor of 1.5 gives
                // 6.0, which is stored as 5.0. X and Y get the same value, so the text keeps its
                // proportions here.
                scaleValue = Math.max(0.5f, Math.min(5.0f, scaleValue));
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);

                // Rotation is folded into the range -180 to 180 degrees; 170 plus 20 gives 190,
                // which is stored as -170.
                float rotation = view.getRotation() + angle;
                if (rotation > 180) {
                    rotation -= 360;
                } else if (rotation < -180) {
                    rotation += 360;
                }
                view.setRotation(rotation);
            }
        }
    }

    // Same handling as TopTextTouchListener, for nameTwoLayer and bottomText. It is attached only
    // outside single-name mode, the only case where bottomText is created, so bottomText is
    // non-null whenever this listener runs.
    public final class BottomTextTouchListener implements View.OnTouchListener {
        public final MultiTouchDetector gestureDetector;
        public int activePointerId = -1;
        public float touchX;
        public float touchY;

        public BottomTextTouchListener() {
             gestureDetector = new MultiTouchDetector(new BottomTextGestureListener());
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // 1 marks the bottom text as the one the panel listeners edit.
            activeTextIndex = 1;
            if (hintText != null) {
                hintText.setText(bottomText.getText().toString());
            }
            // The offsets match the top listener: +50 for both rotation bars and +125 for the
            // curve bar.
            textColorPicker.setSelectedColor(bottomText.getColorvalue());
            rotationXSeekBar.setProgress(bottomText.getRotation_x() + 50);
            rotationYSeekBar.setProgress(bottomText.getRotation_y() + 50);
            glowColorPicker.setSelectedColor(bottomText.getGlow_colorvalue());
            glowSeekBar.setProgress(bottomText.getGlow_bordervalue());
            curveSeekBar.setProgress(bottomText.getCurvevalue() + 125);
            gestureDetector.onTouchEvent(view, event);

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    touchX = event.getX();
                    touchY = event.getY();
                    activePointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = event.getActionIndex();
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        touchX = event.getX(newPointerIndex);
                        touchY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);

                        // Drags only when no two-finger gesture is active; otherwise
                        // BottomTextGestureListener moves the view.
                        if (!gestureDetector.inProgress) {
                            moveView(view, x - touchX, y - touchY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    activePointerId = -1;
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    activePointerId = -1;
                    break;
                }
            }

            return true;
        }

        /**
         * Same local-to-parent delta mapping as the top listener's moveView.
         */
        public static void moveView(View view, float dx, float dy) {
            final float[] p = new float[]{dx, dy};
            view.getMatrix().mapVectors(p);
            view.setTranslationX(view.getTranslationX() + p[0]);
            view.setTranslationY(view.getTranslationY() + p[1]);
        }

        /**
         * Two-finger handling for the bottom layer, with the same pivot correction, 0.5 to 5.0
         * scale clamp and -180 to 180 rotation fold as the top layer.
         */
        public final class BottomTextGestureListener extends MultiTouchDetector.GestureListener {
            public float pivotX;
            public float pivotY;
            public final Stylishname_Vector2D lastVector = new Stylishname_Vector2D();

            @Override
            public final void onGestureBegin(MultiTouchDetector detector) {
                pivotX = detector.focusX;
                pivotY = detector.focusY;
                lastVector.set(detector.currentVector);
            }

            @Override
            public final void onGesture(View view, MultiTouchDetector detector) {
                float scale = detector.getScaleFactor();
                float angle = Stylishname_Vector2D.getAngle(lastVector, detector.currentVector);
                float displacementX = detector.focusX - pivotX;
                float displacementY = detector.focusY - pivotY;

                if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                    final float[] position = {0, 0};
                    view.getMatrix().mapPoints(position);
                    view.setPivotX(pivotX);
                    view.setPivotY(pivotY);
                    final float[] offset = {0, 0};
                    view.getMatrix().mapPoints(offset);
                    offset[0] -= position[0];
                    offset[1] -= position[1];
                    view.setTranslationX(view.getTranslationX() - offset[0]);
                    view.setTranslationY(view.getTranslationY() - offset[1]);
                }

                moveView(view, displacementX, displacementY);

                float scaleValue = view.getScaleX() * scale;
                scaleValue = Math.max(0.5f, Math.min(5.0f, scaleValue));
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);

                float rotation = view.getRotation() + angle;
                if (rotation > 180) {
                    rotation -= 360;
                } else if (rotation < -180) {
                    rotation += 360;
                }
                view.setRotation(rotation);
            }
        }
    }

    public int previewWidth, previewHeight;
    // Starting swatch for both the text and add-text color pickers.
    public int whiteColor = Color.parseColor("#ffffff");
    public ArrayList<String> templatePaths;
    public String savedImagePath;
    public ImageView moreButton, addTextButton;
    public StylishTextView topText, bottomText;
    public float textRotation;
    // Color used by the add-text editor. It is black by default, the sticker's stored color when
    // editing, and the confirmed color once ColorPickerListener runs.
    public int textColor = Color.parseColor("#000000");
    public float textScale;
    public ImageView previewImage;
    public RelativeLayout nameOneLayer, nameTwoLayer, mainToolsLayout;
    public RelativeLayout textColorPanel, fontStylePanel;
    public LinearLayout rotationPanel, curvePanel, outerGlowPanel, addTextLayout;
    // Rename dialog built by the edit button and replaced each time it opens.
    public Dialog currentDialog;
    public EditText textInput;
    // Preset at CreationState.templateIndex; its herName and hisName are copied from CreationState
    // when onCreate loads it. onCreate leaves it null when templateIndex is -1.
    public TextPreset currentTemplate;
    // Receives touches through the LayerTouchListener that onCreate sets on it.
    public RelativeLayout touchLayer;
    public Stylishname_LineColorPicker textColorPicker, addTextColorPicker, glowColorPicker;
    // Font file names from the assets folder singlename_fonts, refreshed each time the add-text
    // panel opens. FontArrayAdapter reads it by row position.
    public String[] fontFiles;
    public ImageView resetCurveButton;
    public ImageView saveButton;
    // Row of fontFiles chosen for added text, where 0 means the first listed font. The grid draws
    // that row in the accent color.
    public int fontPosition = 0;
    // Bare file name of the font chosen in the list. FontAdapter prefixes fontFolder and "/"
    // before comparing, and a null value matches no row.
    public String selectedFontName;
    public RelativeLayout editorCanvas;
    public ImageView textColorIcon, textStyleIcon, curveIcon, rotationIcon, outerGlowIcon;
    public SeekBar curveSeekBar, glowSeekBar, rotationXSeekBar, rotationYSeekBar;
    // The 28 swatches given to all three line color pickers; each entry must be a string that
    // Color.parseColor accepts.
    public final String[] presetColors = {"#000000", "#212121", "#616161", "#9E9E9E", "#FFFFFF", "#DF0101", "#DF3A01", "#DF7401", "#DBA901", "#D7DF01", "#FFFF00", "#A5DF00", "#74DF00", "#3ADF00", "#008000", "#006400", "#046307", "#01DFD7", "#01A9DB", "#0174DF", "#013ADF", "#0101DF", "#3A01DF", "#7401DF", "#A901DB", "#DF01D7", "#DF01A5", "#DF013A"};
    public String fontFolder, templateFolder;
    // Starts at 1 even in single-name mode, where bottomText is null; the tool buttons check the
    // mode before reading it.
    public int activeTextIndex = 1; // 1 is for bottom text and 2 is for top text
    public int lastX;
    public int lastY;
    // Sticker opened for editing; the add-text branch reads it only while isEditing is true.
    public StickerView stickerView;
    // Starting color for the glow picker.
    public int selectedColor = Color.BLACK, selectedIndex = 0;
    // Entries of the form folder/file for the horizontal font list, filled once in onCreate and
    // handed to fontAdapter.
    public final ArrayList<String> fontItems = new ArrayList<>();
    public FontAdapter fontAdapter;
    public RecyclerView fontRecyclerView;
    public CheckBox skipCheckBox;
    // Registered in a field initializer, before the activity is started, as
    // registerForActivityResult requires. TemplateResultCallback handles the design picker's
    // result.
    public final ActivityResultLauncher<Intent> templateResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TemplateResultCallback(this));
    // True when the add-text panel edits stickerView rather than adding a new sticker; a back
    // press on that panel clears it.
    public boolean isEditing = false;

    // Wires up views, listeners and SeekBar ranges. Loads template paths and fonts for the mode
    // chosen by CreationState.singleNameMode, starts the template image load, and shows the hint
    // overlay on first launch.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything can end onCreate early, so it refers to this activity even when the
        // template folder fails to load.
        instance = this;
        binding = EditorScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hintText = binding.titleText;
        // Each back press closes one layer: first the first-run overlay, then the first visible of
        // the text color, font, curve, rotation, glow and add-text panels. Only when none is open
        // does it ask whether to leave. hintText is hidden on every press that finds the overlay
        // already hidden.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (binding.toolbarPanel.getVisibility() == View.VISIBLE) {
                    binding.toolbarPanel.setVisibility(View.GONE);
                } else {
                    hintText.setVisibility(View.GONE);
                    if (textColorPanel.getVisibility() == View.VISIBLE) {
                        textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
                        textColorPanel.setVisibility(View.GONE);
                    } else if (fontStylePanel.getVisibility() == View.VISIBLE) {
                        textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
                        fontStylePanel.setVisibility(View.GONE);
                    } else if (curvePanel.getVisibility() == View.VISIBLE) {
                        curveIcon.setImageResource(R.drawable.textcurve_unpresed);
                        curvePanel.setVisibility(View.GONE);
                    } else if (rotationPanel.getVisibility() == View.VISIBLE) {
                        rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
                        rotationPanel.setVisibility(View.GONE);
                    } else if (outerGlowPanel.getVisibility() == View.VISIBLE) {
                        outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
                        outerGlowPanel.setVisibility(View.GONE);
                    } else if (addTextLayout.getVisibility() == View.VISIBLE) {
                        // Leaving add-text by back drops edit mode, so the next opening starts a
                        // new sticker.
                        isEditing = false;
                        addTextLayout.setVisibility(View.GONE);
                        mainToolsLayout.setVisibility(View.VISIBLE);
                    } else {
                        AlertDialog.Builder alert = new AlertDialog.Builder(Stylishname_Screen_Editor.this, R.style.DimAlertDialog);
                        alert.setMessage("Do you want to go back without saving this stylish name?");
                        alert.setCancelable(false);
                        // Inside this anonymous class, this is the OnBackPressedCallback, not the
                        // activity, so BackConfirmListener receives the callback.
                        alert.setPositiveButton("Yes", new BackConfirmListener(this));
                        alert.setNegativeButton("No", null);
                        alert.create().show();
                    }
                }
            }
        });

        mainToolsLayout = binding.sizePanel;
        touchLayer = binding.colorPanel;
        addTextLayout = binding.styleTabs;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Preset list, font folder and template folder all follow CreationState.singleNameMode and
        // must stay in step, because later code indexes them together.
        this.templates = CreationState.singleNameMode ? TextPreset.getNameHerePresets() : TextPreset.getDefaultPresets();
        this.fontFolder = CreationState.singleNameMode ? "singlename_fonts" : "doublename_fonts";
        this.templateFolder = CreationState.singleNameMode ? "singlename_templates" : "doublename_templates";
        // getMetrics excludes the system bars and getRealMetrics includes them; which one is used
        // depends only on density being exactly 1.5.
        if (getResources().getDisplayMetrics().density == 1.5) {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        // Replace any layout listener already registered for this key
        EditorKeyboardWatch observer = new EditorKeyboardWatch(this);
        // EditorKeyboardWatch is the map key, so the lookup relies on its equals and hashCode. The
        // previous helper has its callback cleared and is detached from its root view's tree
        // observer before the new helper takes its place. This keeps one registered listener per
        // key.
        HashMap<GlobalLayoutHelper.Key, GlobalLayoutHelper> map = GlobalLayoutHelper.listenerMap;
        if (map.containsKey(observer)) {
            GlobalLayoutHelper helper = map.get(observer);
            helper.callback = null;
            helper.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(helper);
            map.remove(observer);
        }
        map.put(observer, new GlobalLayoutHelper(this, observer));

        // listFiles returns null when the folder is missing or unreadable. requireNonNull turns
        // that into the exception that shows the toast, calls finish() and ends onCreate, because
        // finish() alone does not stop the rest of onCreate from running.
        try {
            this.templatePaths = new ArrayList<>();
            File f = new File(getFilesDir(), templateFolder);
            File[] files = f.listFiles();
            Objects.requireNonNull(files);
            for (File file : files) {
                templatePaths.add(file.getAbsolutePath());
            }
            // The sort order must match the order of templates, because the same index
            // CreationState.templateIndex picks both the preset and the image below.
            Collections.sort(templatePaths, new TemplatePathComparator(1));

        } catch (Exception e) {
            Toast.makeText(this, "Failed to load template, Try again", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        textColorIcon = binding.gradientStartIcon;
        textStyleIcon = binding.previewIcon;
        curveIcon = binding.gradientEndIcon;
        rotationIcon = binding.shareIcon;
        outerGlowIcon = binding.saveIcon;

        textColorIcon.setOnClickListener(this);
        textStyleIcon.setOnClickListener(this);
        curveIcon.setOnClickListener(this);
        rotationIcon.setOnClickListener(this);
        outerGlowIcon.setOnClickListener(this);

        topText = new StylishTextView(this);
        topText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Equal left and right padding from CreationState.textPadding, with none at top and
        // bottom.
        topText.setPadding(CreationState.textPadding(this), 0, CreationState.textPadding(this), 0);
        nameOneLayer = binding.previewPanel;
        // The drag listener is on nameOneLayer, not on topText, so a drag moves the whole layer;
        // topText gets its own PreviewTouchListener.
        nameOneLayer.setOnTouchListener(new TopTextTouchListener());
        topText.setOnTouchListener(new PreviewTouchListener());
        topText.setDisplayText("Name");
        topText.setTextSize(1200);
        topText.setOutlineWidth(150f);
        nameTwoLayer = binding.overlayPanel;
        // When CreationState.singleNameMode is set, the second layer is hidden and bottomText is
        // never created. Every read of bottomText must sit behind the same
        // CreationState.singleNameMode check, as in onClick.
        if (CreationState.singleNameMode) {
            nameTwoLayer.setVisibility(View.GONE);
        } else { // double name text // bottom text
            nameTwoLayer.setOnTouchListener(new BottomTextTouchListener());
            bottomText = new StylishTextView(this);
            bottomText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bottomText.setPadding(CreationState.textPadding(this), 0, CreationState.textPadding(this), 0);
            bottomText.setOnTouchListener(new PreviewTouchListener());
            bottomText.setDisplayText("Name");
            bottomText.setTextSize(1200);
            bottomText.setOutlineWidth(150f);
        }

        resetCurveButton = binding.layerUpIcon;
        resetCurveButton.setOnClickListener(new ResetCurveListener(this));

        curveSeekBar = binding.sizeSeekBar;
        // The curve bar runs 0 to 250 centered at 125. The touch listeners add 125 to curvevalue,
        // so -125 maps to 0 and 125 maps to 250.
        curveSeekBar.setMax(250);
        curveSeekBar.setProgress(125);
        curveSeekBar.setOnSeekBarChangeListener(new CurveSeekListener(this));

        binding.flipIcon.setOnClickListener(new ResetRotationXListener(this));

        rotationXSeekBar = binding.spacingBar;
        // Both rotation bars run 0 to 100 and start at 50, the value the touch listeners show for
        // a rotation of 0.
        rotationXSeekBar.setMax(100);
        rotationXSeekBar.setProgress(50);
        rotationXSeekBar.setOnSeekBarChangeListener(new RotationXSeekListener(this));

        binding.duplicateIcon.setOnClickListener(new ResetRotationYListener(this));

        rotationYSeekBar = binding.curveBar;
        rotationYSeekBar.setMax(100);
        rotationYSeekBar.setProgress(50);
        rotationYSeekBar.setOnSeekBarChangeListener(new RotationYSeekListener(this));

        glowColorPicker = binding.lineColorPicker3;
        int[] colors = new int[presetColors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(presetColors[i]);
        }
        glowColorPicker.setColors(colors);
        glowColorPicker.setSelectedColor(selectedColor);
        glowColorPicker.setOnColorChangedListener(new GlowColorChangeListener(this));

        glowSeekBar = binding.opacityBar;
        // Glow width runs 0 to 400 with no offset and starts at 0.
        glowSeekBar.setMax(400);
        glowSeekBar.setProgress(0);
        glowSeekBar.setOnSeekBarChangeListener(new GlowSeekListener(this));

        textColor = Color.parseColor("#000000");

        binding.boldIcon.setOnClickListener(this);

        // saveButton, addTextButton, closeIcon and gradientIcon all go to onClick, which tells
        // them apart by view id.
        saveButton = binding.outlineIcon;
        saveButton.setOnClickListener(this);

        editorCanvas = binding.gradientPanel;

        addTextButton = binding.rotateIcon;
        addTextButton.setOnClickListener(this);

        binding.closeIcon.setOnClickListener(this);

        binding.gradientIcon.setOnClickListener(this);

        // Glide loads the template image into this view.
        previewImage = binding.alignIcon;

        // textColorPickerView
        textColorPicker = binding.lineColorPicker1;
        addTextColorPicker = binding.lineColorPicker2;
        moreButton = binding.underlineIcon;

        int[] colors1 = new int[presetColors.length];
        for (int i = 0; i < colors1.length; i++) {
            colors1[i] = Color.parseColor(presetColors[i]);
        }
        // The text and add-text pickers get the same 28 swatches, and both start on white.
        textColorPicker.setColors(colors1);
        textColorPicker.setSelectedColor(whiteColor);
        addTextColorPicker.setColors(colors1);
        addTextColorPicker.setSelectedColor(whiteColor);
        textColorPicker.setOnColorChangedListener(new TextColorChangeListener(this));
        binding.layerDownIcon.setOnClickListener(new ResetTextColorListener(this));
        moreButton.setOnClickListener(new PickTextColorListener(this));
        // These five panels are the ones that onClick and the back handler toggle; each tool
        // button makes its own panel the only visible one.
        textColorPanel = binding.fontPanel;
        fontStylePanel = binding.effectPanel;
        curvePanel = binding.bottomBar;
        rotationPanel = binding.rightBar;
        outerGlowPanel = binding.leftBar;


        touchLayer.setOnTouchListener(new LayerTouchListener(this));

        fontRecyclerView = binding.fontList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        fontRecyclerView.setLayoutManager(layoutManager);
        fontItems.clear();
        try {
            String[] fontFileNames = null;
            // The font source follows CreationState.singleNameMode: assets in one mode, the app
            // files directory in the other. FontAdapter must read from the same place.
            if (CreationState.singleNameMode) {
                fontFileNames = getAssets().list(fontFolder);
            } else {
                File[] files = new File(getFilesDir(), fontFolder).listFiles();
                // In this branch a missing folder makes listFiles return null. The resulting
                // exception is swallowed by the catch below, and fontItems stays empty.
                fontFileNames = new String[files.length];
                for (int i = 0; i < files.length; ++i) {
                    fontFileNames[i] = files[i].getName();
                }
            }
            if (fontFileNames != null) {
                for (String fontFilePath : fontFileNames) {
                    // Paths keep the folder prefix so FontAdapter can open them directly from
                    // assets or relative to getFilesDir().
                    fontItems.add(fontFolder + "/" + fontFilePath);
                }
                Collections.sort(fontItems, new FontPathComparator(1));

            }
        } catch (Exception ignored) {
        }

        // The adapter keeps the fontItems list itself, as filled above.
        fontAdapter = new FontAdapter(fontItems);
        fontRecyclerView.setAdapter(fontAdapter);
        // A CreationState.templateIndex of -1 means there is no template to load. Any other value
        // must be a valid index into both templates and templatePaths.
        if (CreationState.templateIndex == -1) {
            // Without a template the editor stays open; currentTemplate stays null and nothing is
            // loaded into previewImage.
            Toast.makeText(this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
        } else {
            // This non-cancelable dialog is handed to TemplateLoadListener, the only holder of a
            // reference to it once onCreate returns.
            ProgressDialog templateProgressDialog = new ProgressDialog(this, R.style.DimAlertDialog);
            templateProgressDialog.setMessage("Loading template...");
            templateProgressDialog.setCancelable(false);
            templateProgressDialog.show();

            currentTemplate = templates.get(CreationState.templateIndex);
            // herName takes the top name and hisName takes the bottom name.
            currentTemplate.herName = CreationState.topName;
            currentTemplate.hisName = CreationState.bottomName;
            // A request manager tied to this activity, so Glide follows the activity's lifecycle.
            RequestManager imgLoader = Glide.get(this).getRequestManagerRetriever().get(this);


            // The image path and the preset use the same index; TemplateLoadListener is attached
            // to the request to handle its success or failure.
            imgLoader.as(Drawable.class).load(templatePaths.get(CreationState.templateIndex))
                    .listener(new TemplateLoadListener(this, templateProgressDialog))
                    .into(previewImage);
        }

        // isFirstRun holds whether the flag was already stored, so the overlay shows only on a
        // creation that finds no stored flag.
        SharedPreferences getPrefs = getPreferences(MODE_PRIVATE);
        boolean isFirstRun = getPrefs.getBoolean("RanBefore5555", false);
        if (!isFirstRun) {
            SharedPreferences.Editor editor = getPrefs.edit();
            editor.putBoolean("RanBefore5555", true);
            editor.apply();
        }
        // The overlay covers the editor until a back press hides it or FirstRunHintListener
        // handles a tap on it.
        if (!isFirstRun) {
            binding.toolbarPanel.setVisibility(View.VISIBLE);
            binding.toolbarPanel.setOnClickListener(new FirstRunHintListener(this));
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View v) {
        // Each branch ends with a return or at the end of the method, so a click runs at most one
        // branch; ids that match none do nothing.
        int id = v.getId();
        if (id == R.id.imageView_back) {
            // Routing through the dispatcher gives the back button the same layered closing as the
            // system back key.
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (id == R.id.imageView_save) {
            // onPreExecute captures the canvas on the main thread and doInBackground writes the
            // JPEG. onPostExecute then opens the share screen or shows a toast.
            new AsyncTask() {
                public static final int saveResult = 0;
                public ProgressDialog saveProgress;
                public Bitmap previewBitmap;
                // Set in doInBackground and read in onPostExecute, which AsyncTask runs only after
                // doInBackground returns.
                public boolean success = false;

                @Override
                public final void onPreExecute() {
                    super.onPreExecute();
                    saveProgress = new ProgressDialog(Stylishname_Screen_Editor.this, R.style.DimAlertDialog);
                    saveProgress.setMessage("Saving Image...");
                    saveProgress.setCancelable(false);
                    saveProgress.show();
                    try {
                        // Sticker handles are hidden first so they are not drawn into the
                        // snapshot. An exception here is ignored, and the snapshot still runs.
                        hideStickerControls();
                    } catch (Exception ignored) {
                    }
                    textColorPanel.setVisibility(View.GONE);
                    fontStylePanel.setVisibility(View.GONE);
                    try {
                        // If any step throws, for example when getDrawingCache returns null,
                        // previewBitmap stays null and doInBackground reports failure.
                        editorCanvas.postInvalidate();
                        editorCanvas.setDrawingCacheEnabled(true);
                        editorCanvas.buildDrawingCache();
                        previewBitmap = Bitmap.createBitmap(editorCanvas.getDrawingCache());
                        editorCanvas.destroyDrawingCache();
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public final Object doInBackground(Object[] objects) {
                    String folderName = getResources().getString(R.string.folder_name);
                    // The file name is the current local time to the second, in yyyyMMdd_HHmmss
                    // form, plus .jpg; Locale.ENGLISH keeps the digits ASCII.
                    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
                    Date date = new Date();
                    String timeStamp = timeStampFormat.format(date);
                    String fullPath = "";
                    // With external storage mounted, the file goes into a subfolder named by
                    // R.string.folder_name under the first external media directory.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File folder = new File(getExternalMediaDirs()[0], folderName);
                        // If the folder is missing and cannot be created, the prefix is empty and
                        // the path starts at File.separator. A write there that throws is caught
                        // and reported as failure.
                        fullPath = ((!folder.exists() && !folder.mkdirs()) ? "" : folder.getAbsolutePath()) + File.separator + timeStamp + ".jpg";
                    } else {
                        // Without mounted external storage, the app's internal files directory is
                        // used.
                        fullPath = getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
                    }
                    File fileSD = null;
                    try {
                        if (!TextUtils.isEmpty(fullPath)) {
                            fileSD = new File(fullPath);
                        }
                        if (previewBitmap != null) {
                            if (fileSD != null) {
                                // Both path fields are set before the write, so they already hold
                                // the target path if the write throws; success stays false in that
                                // case.
                                savedImagePath = fileSD.getAbsolutePath();
                                imagePath = savedImagePath;
                            }
                            // Writes a JPEG at quality 100; try-with-resources closes the stream
                            // even when compress or flush throws.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(fileSD)) {
                                previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                            }
                            if (fileSD != null) {
                                try {
                                    // Asks the media scanner to index the new file; any error from
                                    // the scan is ignored and does not affect success.
                                    MediaScannerConnection.scanFile(Stylishname_Screen_Editor.this, new String[]{fileSD.getAbsolutePath()}, null, new MediaScanListener());
                                } catch (Exception ignored) {
                                }
                            }
                            success = true;
                        } else {
                            success = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                    return null;
                }

                @Override
                public final void onPostExecute(Object object) {
                    super.onPostExecute(object);
                    // The progress dialog is dismissed before either outcome.
                    saveProgress.dismiss();
                    if (success) {

                            // The share screen gets the saved path as the imagePath extra.
                            Intent i = new Intent(Stylishname_Screen_Editor.this, Stylishname_Screen_ShareImage.class);
                            i.putExtra("imagePath", savedImagePath);
                            EventLogger.logEvent("nameart_saved");
                            AppHelper appHelper = AppHelper.Companion.getInstance();
                            // pendingNextActivity is set and a lifecycle callback is registered on
                            // the application before startActivity, so the callback is already in
                            // place when the activities change.
                            appHelper.state.pendingNextActivity = true;
                            NextActivityCallback nextActivityCallback = new NextActivityCallback(appHelper);
                            String activityName = ClassReflection.of(Stylishname_Screen_Editor.this.getClass()).getName();
                            getApplication().registerActivityLifecycleCallbacks(new com.zipoapps.premiumhelper.util.d_2(Stylishname_Screen_Editor.this, activityName, nextActivityCallback));
                            startActivity(i);
                            // finishAffinity closes this editor and the activities below it in the
                            // task that share its affinity.
                            finishAffinity();


                    } else {
                        Toast.makeText(Stylishname_Screen_Editor.this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
                    }
                }

            }.execute(new String[0]);
            return;
        }
        // Closes every tool panel and the hint, then opens the design picker with
        // CreationState.templatePaths(this) as the array extra. The pick comes back through
        // templateResultLauncher.
        if (id == R.id.layout_changeTemplate) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            textColorPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);

            Intent intent = new Intent(Stylishname_Screen_Editor.this, Stylishname_Screen_SelectDesign2.class);
            intent.putExtra("array", CreationState.templatePaths(this));
            templateResultLauncher.launch(intent);
            return;
        }
        // Swaps the main tools for the add-text layout. With isEditing set, the input takes
        // stickerView's stored font position, color and text; otherwise it gets black, font 0 and
        // empty text.
        if (id == R.id.layout_add_text) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            hintText.setVisibility(View.GONE);
            textColorPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.GONE);
            addTextLayout.setVisibility(View.VISIBLE);
            mainToolsLayout.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            View doneText = binding.shadowIcon;
            textInput = binding.textInput;
            if (isEditing) {
                fontPosition = stickerView.getTempfontposition();
                textColor = stickerView.getTempcolor();
                textInput.setText(stickerView.textView.getText().toString());
            } else {
                textColor = Color.parseColor("#000000");
                fontPosition = 0;
                textInput.setText("");
            }
            GridView gridView = binding.colorGrid;
            try {
                // This grid always lists "singlename_fonts" from assets, whatever
                // CreationState.singleNameMode is. Font positions stored on stickers refer to this
                // list.
                fontFiles = getAssets().list("singlename_fonts");
                // FontArrayAdapter reads fontFiles, so fontFiles must be assigned before this
                // adapter draws.
                FontArrayAdapter fontArrayAdapter = new FontArrayAdapter(Stylishname_Screen_Editor.this, fontFiles);
                gridView.setAdapter(fontArrayAdapter);

                // FontGridClickListener gets both the grid and its adapter to act on the chosen
                // row.
                gridView.setOnItemClickListener(new FontGridClickListener(this, gridView, fontArrayAdapter));
            } catch (Exception e) {
            }
            if (isEditing) {
                // The sticker's stored font position indexes the grid's list, so it must be within
                // fontFiles.
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "singlename_fonts/" + gridView.getAdapter().getItem(stickerView.getTempfontposition()).toString());
                textInput.setTypeface(typeface);
            } else {
                // New text starts in the first listed font.
                Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "singlename_fonts/" + gridView.getAdapter().getItem(0).toString());
                textInput.setTypeface(typeface);
            }
            Button textColorButton = binding.applyButton;
            if (isEditing) {
                textInput.setTextColor(stickerView.getTempcolor());
                // The color button shows the color both as its text color and as a font_color
                // background tinted with SRC_ATOP, which keeps the drawable's shape and replaces
                // its colors.
                Drawable textcolorback = getResources().getDrawable(R.drawable.font_color);
                textcolorback.setColorFilter(stickerView.getTempcolor(), PorterDuff.Mode.SRC_ATOP);
                textColorButton.setTextColor(stickerView.getTempcolor());
                textColorButton.setBackground(textcolorback);
                addTextColorPicker.setSelectedColor(stickerView.getTempcolor());
            } else {
                textInput.setTextColor(Color.parseColor("#000000"));
                Drawable textcolorback = getResources().getDrawable(R.drawable.font_color);
                textcolorback.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
                textColorButton.setTextColor(Color.parseColor("#000000"));
                textColorButton.setBackground(textcolorback);
                addTextColorPicker.setSelectedColor(Color.parseColor("#000000"));
            }


            // These listeners are set each time the panel opens, replacing the previous ones, so
            // they get the current textColorButton and gridView.
            addTextColorPicker.setOnColorChangedListener(new AddTextColorListener(this, textColorButton));
            textColorButton.setOnClickListener(new ApplyColorListener(this, textColorButton));
            doneText.setOnClickListener(new FontApplyListener(this, gridView));

            CancelAddTextListener cancelText = new CancelAddTextListener(this);
            binding.italicIcon.setOnClickListener(cancelText);

            return;
        }
        // Every tool button follows the same pattern: press its own icon, release the others, and
        // show only its own panel. The name hint appears only when CreationState.singleNameMode is
        // not set, because bottomText exists only then.
        if (id == R.id.layout_text_color) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_presed);

            textColorPanel.setVisibility(View.VISIBLE);
            fontStylePanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            if (CreationState.singleNameMode) { // single name text
                return;
            } // double name text
            // Any activeTextIndex other than 1 shows the top name in the hint.
            String sampleText = activeTextIndex == 1 ? bottomText.getText().toString() : topText.getText().toString();
            showHint(textColorPanel, sampleText);
            return;
        }
        if (id == R.id.layout_text_font) {
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
            textStyleIcon.setImageResource(R.drawable.textstyle_presed);

            textColorPanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.VISIBLE);

            if (CreationState.singleNameMode) { // single name text
                return;
            } // double name text
            String textContent = activeTextIndex == 1 ? bottomText.getText().toString() : topText.getText().toString();
            showHint(fontStylePanel, textContent);
            return;
        }
        // The curve info dialog is built on every click but shown only when the saved skip flag is
        // not "checked" and CreationState.topName contains a line break. In every other case the
        // curve panel opens directly.
        if (id == R.id.layout_text_curve) {

            final Dialog dialog1 = new Dialog(this);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog1.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog1.setContentView(R.layout.stylishname_dialog_curve_info);
            // Only the exact stored string "checked" counts as the skip flag; a missing key reads
            // as "NOT checked".
            SharedPreferences bPrefs = getSharedPreferences("MyPrefsFile1", MODE_PRIVATE);
            String skipMessage = bPrefs.getString("skipMessage", "NOT checked");
            // Kept in a field, so code that holds the activity can reach the checkbox while the
            // dialog is open.
            skipCheckBox = dialog1.findViewById(R.id.skip);
            ImageView okBtn = dialog1.findViewById(R.id.imageView_ok);
            okBtn.setOnClickListener(new CurveInfoOkListener(this, dialog1));
            // A top name without a line break, such as "Name", opens the curve panel even when the
            // skip flag is not set. "Top\nName" with no flag set shows the dialog instead.
            if (skipMessage.equals("checked") || !CreationState.topName.contains("\n")) {
                textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
                textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
                rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
                outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
                curveIcon.setImageResource(R.drawable.textcurve_presed);
                textColorPanel.setVisibility(View.GONE);
                fontStylePanel.setVisibility(View.GONE);
                rotationPanel.setVisibility(View.GONE);
                outerGlowPanel.setVisibility(View.GONE);
                curvePanel.setVisibility(View.VISIBLE);
                if (CreationState.singleNameMode) { // single name text
                    return;
                } // double name text
                String sampleText = activeTextIndex == 1 ? bottomText.getText().toString() : topText.getText().toString();
                showHint(curvePanel, sampleText);
                return;
            }
            WindowManager.LayoutParams layoutParams = dialog1.getWindow().getAttributes();
            // A dimAmount of 0.98 darkens the screen behind the dialog almost completely.
            layoutParams.dimAmount = 0.98f;
            dialog1.getWindow().setAttributes(layoutParams);
            // On this path the curve panel stays closed and the tool icons keep their current
            // state.
            dialog1.show();
            return;
        }
        if (id == R.id.layout_text_rotation) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_presed);

            textColorPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.VISIBLE);
            if (CreationState.singleNameMode) { // single name text
                return;
            } // double name text
            String sampleText = activeTextIndex == 1 ? bottomText.getText().toString() : topText.getText().toString();
            showHint(rotationPanel, sampleText);
            return;
        }
        if (id == R.id.layout_text_outerglow) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_presed);

            textColorPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.VISIBLE);
            if (CreationState.singleNameMode) { // single name text
                return;
            } // double name text
            String sampleText = activeTextIndex == 1 ? bottomText.getText().toString() : topText.getText().toString();
            showHint(outerGlowPanel, sampleText);
            return;
        }
        // Opens the rename dialog. With CreationState.singleNameMode it has one field from
        // CreationState.topName; otherwise the first field gets CreationState.bottomName and the
        // second gets CreationState.topName. Both values are trimmed before display.
        if (id == R.id.layout_text_edit) {
            textStyleIcon.setImageResource(R.drawable.textstyle_unpresed);
            textColorIcon.setImageResource(R.drawable.textcolor_unpresed);
            curveIcon.setImageResource(R.drawable.textcurve_unpresed);
            outerGlowIcon.setImageResource(R.drawable.textouterglow_unpresed);
            rotationIcon.setImageResource(R.drawable.textrotation_unpresed);
            textColorPanel.setVisibility(View.GONE);
            fontStylePanel.setVisibility(View.GONE);
            rotationPanel.setVisibility(View.GONE);
            curvePanel.setVisibility(View.GONE);
            outerGlowPanel.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            if (CreationState.singleNameMode) { // single name text
                // Stored in currentDialog, the field that the dimming code below reads for both
                // layouts.
                currentDialog = new Dialog(this);
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setContentView(R.layout.stylishname_dialog_name1);
                EditText editText = currentDialog.findViewById(R.id.editText_change_name1);
                // Names are trimmed only for display; the stored CreationState values are not
                // changed here.
                editText.setText(CreationState.topName.trim());
                ImageView okButton = currentDialog.findViewById(R.id.imageView_ok);
                okButton.setOnClickListener(new ChangeNameOneOkListener(this, editText));
                ImageView cancelButton = currentDialog.findViewById(R.id.imageView_cancel);
                cancelButton.setOnClickListener(new CancelNameDialogListener(this));
                ImageView closeButton = currentDialog.findViewById(R.id.imageView_close);
                closeButton.setOnClickListener(new DialogDismissListener(this));
            } else { // double name text
                currentDialog = new Dialog(this);
                currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                currentDialog.setContentView(R.layout.stylishname_dialog_name2);
                EditText editText1 = currentDialog.findViewById(R.id.editText_change_name1);
                EditText editText2 = currentDialog.findViewById(R.id.edt_change_name2);
                editText1.setText(CreationState.bottomName.trim());
                editText2.setText(CreationState.topName.trim());
                ImageView okButton = currentDialog.findViewById(R.id.imageView_ok);
                okButton.setOnClickListener(new ChangeNameTwoOkListener(this, editText1, editText2));
                ImageView cancelButton = currentDialog.findViewById(R.id.imageView_cancel);
                cancelButton.setOnClickListener(new CancelNamesDialogListener(this));
                ImageView closeButton = currentDialog.findViewById(R.id.imageView_close);
                closeButton.setOnClickListener(new DialogCloseListener(this));
            }
            // requireNonNull fails at once if the dialog has no window, before its attributes are
            // read.
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(currentDialog.getWindow()).getAttributes();
            layoutParams.dimAmount = 0.98f;
            currentDialog.getWindow().setAttributes(layoutParams);
            currentDialog.show();
        }
    }

    // Horizontal font list over fontItems. Each row shows its entry in that entry's own typeface
    // and is highlighted when it matches fontFolder plus selectedFontName.
    public final class FontAdapter extends RecyclerView.Adapter {
        public final ArrayList<String> fontPaths;

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
            FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
            // The typeface source must match where onCreate listed the fonts for the same
            // CreationState.singleNameMode value.
            if (!CreationState.singleNameMode) {
                fontViewHolder.fontText.setTypeface(Typeface.createFromFile(new File(getFilesDir(), fontPaths.get(position))));
            } else
                fontViewHolder.fontText.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), fontPaths.get(position)));
            // Example: with fontFolder singlename_fonts and selectedFontName a.ttf, only the row
            // singlename_fonts/a.ttf gets fontbg_press. Every other row is reset to fontbg_normal,
            // which recycled rows need.
            if (fontPaths.get(position).equals(fontFolder + "/" + selectedFontName)) {
                fontViewHolder.fontBackground.setBackgroundResource(R.drawable.fontbg_press);
            } else {
                fontViewHolder.fontBackground.setBackgroundResource(R.drawable.fontbg_normal);
            }

            // The listener keeps the position from bind time, which stays correct as long as
            // fontItems is not reordered.
            fontViewHolder.fontText.setOnClickListener(new FontItemClickListener(this, position));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stylishname_item_font1, parent, false);
            return new FontViewHolder(view);
        }

        public static final class FontViewHolder extends RecyclerView.ViewHolder {
            public final TextView fontText;
            public final RelativeLayout fontBackground;

            public FontViewHolder(View view) {
                super(view);
                fontText = view.findViewById(R.id.textView1);
                fontBackground = view.findViewById(R.id.textView1ly);
            }

        }

        /**
         * Holds the caller's list itself, so the adapter sees later changes to fontItems.
         */
        public FontAdapter(ArrayList<String> fontPaths) {
            this.fontPaths = fontPaths;
        }


        @Override
        public final int getItemCount() {
            return fontPaths.size();
        }
    }

    // Grid adapter for the add-text font picker. ArrayAdapter keeps the fonts array, but getView
    // previews from the activity's fontFiles. The two must be the same listing, as the add-text
    // branch makes them.
    public final class FontArrayAdapter extends ArrayAdapter {
        public final Context context;

        public FontArrayAdapter(Context context, String[] fonts) {
            super(context, R.layout.stylishname_item_font, fonts);
            this.context = context;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            FontItemHolder viewHolder;
            // A row is inflated only when none is recycled; the holder stored in the tag saves a
            // findViewById on reuse.
            if (view == null) {
                view = ((Activity) context).getLayoutInflater().inflate(R.layout.stylishname_item_font, parent, false);
                viewHolder = new FontItemHolder();
                viewHolder.previewText = view.findViewById(R.id.textView_preview);
                view.setTag(viewHolder);
            } else {
                viewHolder = (FontItemHolder) view.getTag();
            }
            // Load errors are ignored, and the row keeps its current typeface.
            try {
                viewHolder.previewText.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "singlename_fonts/" + fontFiles[position]));
            } catch (Exception e) {
            }

            // The row at fontPosition is drawn in the accent color and every other row in black,
            // so a recycled row loses any stale highlight.
            if (fontPosition == position) {
                viewHolder.previewText.setTextColor(Color.parseColor("#DB9E40"));
            } else {
                viewHolder.previewText.setTextColor(Color.parseColor("#000000"));
            }
            return view;
        }

        public static final class FontItemHolder {
            public TextView previewText;
        }
    }
}
