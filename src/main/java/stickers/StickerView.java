/*
 * Builds a movable text box: a bordered frame and an AutoResizeTextView, both inset by half a
 * handle, plus four round handles pinned to the corners. Taps on the delete and flip handles
 * arrive through onClick. Every touch on the body, the text, or the rotate or scale handle arrives
 * through onTouch. onTouch records the gesture's start on the down and makes this sticker the
 * editor's selected one. It then moves, rotates or resizes the view from those start values.
 * tempfontposition and tempcolor are only stored here, through their getters and setters.
 */
package stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Customs.textlabel.AutoResizeTextView;

/**
 * A text sticker on the editor's canvas: drag moves it, the corner handles delete, mirror, rotate
 * and scale it, and a tap on the selected sticker opens the add-text panel to edit it. It must be
 * created with the editor as its context.
 */
public class StickerView extends FrameLayout implements View.OnTouchListener, View.OnClickListener {
    public final Stylishname_Screen_Editor editor;
    public final AutoResizeTextView textView;
    public final View borderFrame;
    public final TextView deleteHandle, rotateHandle, scaleHandle, flipHandle;
    public final int handleSize;
    private int tempfontposition;
    private int tempcolor;

    // State of the gesture in progress, from its first touch.
    public float downX, downY, startX, startY, startRotation, startAngle, startDistance;
    public int startWidth, startHeight;
    public boolean wasSelected, moved;

    public StickerView(Context context) {
        super(context);
        editor = (Stylishname_Screen_Editor) context;
        float density = getResources().getDisplayMetrics().density;
        // Handles are 28 dp; at density 2 that is 56 px, and a new sticker starts at 440 by 180
        // px.
        handleSize = (int) (28 * density);
        setLayoutParams(new ViewGroup.LayoutParams((int) (220 * density), (int) (90 * density)));

        // Frame and text sit inside the handles' centres, so the handles stay within the sticker.
        borderFrame = new View(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), Color.parseColor("#1E88E5"));
        borderFrame.setBackground(border);
        addView(borderFrame, inset());

        textView = new AutoResizeTextView(context, null);
        textView.setBackground(null);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        // The largest size; AutoResizeTextView shows the largest one that fits the frame.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 300);
        // The text is changed in the add-text panel, never in place.
        textView.setFocusable(false);
        textView.setCursorVisible(false);
        textView.setOnTouchListener(this);
        addView(textView, inset());
        setOnTouchListener(this);

        deleteHandle = handle("\u2715", "#E53935", Gravity.TOP | Gravity.START);
        flipHandle = handle("\u21C4", "#FB8C00", Gravity.TOP | Gravity.END);
        rotateHandle = handle("\u21BB", "#43A047", Gravity.BOTTOM | Gravity.START);
        scaleHandle = handle("\u2921", "#8E24AA", Gravity.BOTTOM | Gravity.END);
        // Delete and flip act on a tap, so they get click listeners, while rotate and scale need
        // the whole drag through onTouch.
        deleteHandle.setOnClickListener(this);
        flipHandle.setOnClickListener(this);
        rotateHandle.setOnTouchListener(this);
        scaleHandle.setOnTouchListener(this);
    }

    /**
     * Returns a new full-size params object on each call, with a margin of half a handle on every
     * side: 28 px for a 56 px handle.
     */
    public final FrameLayout.LayoutParams inset() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        return params;
    }

    public final TextView handle(String label, String color, int gravity) {
        TextView handle = new TextView(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor(color));
        handle.setBackground(dot);
        handle.setText(label);
        handle.setTextColor(Color.WHITE);
        handle.setGravity(Gravity.CENTER);
        addView(handle, new FrameLayout.LayoutParams(handleSize, handleSize, gravity));
        return handle;
    }

    /**
     * Makes the border and the four handles visible; onTouch calls it right after
     * editor.hideStickerControls, so this sticker's controls end up shown.
     */
    public final void showControls() {
        borderFrame.setVisibility(View.VISIBLE);
        deleteHandle.setVisibility(View.VISIBLE);
        rotateHandle.setVisibility(View.VISIBLE);
        scaleHandle.setVisibility(View.VISIBLE);
        flipHandle.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        // Delete removes the sticker from its parent. The only other click source is the flip
        // handle, which mirrors the text by negating its X scale, so a second tap restores it.
        if (view == deleteHandle) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            textView.setScaleX(-textView.getScaleX());
        }
    }

    // Raw (screen) coordinates throughout, because the handles turn with the sticker.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getRawX();
        float y = event.getRawY();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            startX = getX();
            startY = getY();
            startWidth = getLayoutParams().width;
            startHeight = getLayoutParams().height;
            startRotation = getRotation();
            moved = false;
            // Read before showControls runs, so it tells whether this sticker was already selected
            // before this touch; only then does a tap open the editor.
            wasSelected = borderFrame.getVisibility() == View.VISIBLE;
            editor.hideStickerControls();
            showControls();
            editor.stickerView = this;
        }
        // The centre stays put while rotating and scaling.
        int[] parent = new int[2];
        ((View) getParent()).getLocationOnScreen(parent);
        // The centre in screen coordinates comes from the start position and size, not the current
        // ones, so it does not drift while scaling changes them.
        float centreX = parent[0] + startX + startWidth / 2f;
        float centreY = parent[1] + startY + startHeight / 2f;
        // The finger's angle and distance from that centre; the down stores them, and rotate and
        // scale work from the change since then.
        float angle = (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX));
        float distance = (float) Math.hypot(x - centreX, y - centreY);
        if (action == MotionEvent.ACTION_DOWN) {
            startAngle = angle;
            startDistance = distance;
        } else if (view == rotateHandle) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Adds the turn since the down to the starting rotation: starting at 10° and
                // sweeping the finger from 0° to 45° gives 55°.
                setRotation(startRotation + angle - startAngle);
            }
        } else if (view == scaleHandle) {
            if (action == MotionEvent.ACTION_MOVE && startDistance > 0) {
                // Never smaller than the handles need.
                int width = Math.max(3 * handleSize, Math.round(startWidth * distance / startDistance));
                // Height follows width to keep the starting aspect. A 440 by 180 px sticker
                // dragged to 1.5 times the distance becomes 660 by 270, and height has a floor of
                // two handles.
                int height = Math.max(2 * handleSize, Math.round(startHeight * width / (float) startWidth));
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = width;
                params.height = height;
                setLayoutParams(params);
                // Shifts back by half the growth so the centre stays put: 220 px wider moves the
                // left edge 110 px left.
                setX(startX + (startWidth - width) / 2f);
                setY(startY + (startHeight - height) / 2f);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Movement within the system touch slop still counts as a tap; once past it, moved
            // stays true for the rest of the gesture.
            if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                moved = true;
            }
            if (moved) {
                setX(startX + x - downX);
                setY(startY + y - downY);
            }
        } else if (action == MotionEvent.ACTION_UP && !moved && wasSelected) {
            editor.isEditing = true;
            editor.onClick(editor.addTextButton);
        }
        return true;
    }

    public int getTempfontposition() {
        return tempfontposition;
    }

    public void setTempfontposition(int tempfontposition) {
        this.tempfontposition = tempfontposition;
    }

    public int getTempcolor() {
        return tempcolor;
    }

    public void setTempcolor(int tempcolor) {
        this.tempcolor = tempcolor;
    }
}
