package app.editor.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

/**
 * Holds one reference per view of the editor screen. Every field is final and set once in the
 * constructor, so the binding never switches to another view after creation.
 */
public final class EditorScreenBinding {
    public final Button applyButton;
    public final ImageView previewIcon;
    public final ImageView saveIcon;
    public final ImageView shareIcon;
    public final ImageView closeIcon;
    public final ImageView gradientIcon;
    public final ImageView outlineIcon;

    public final ImageView shadowIcon;
    public final ImageView italicIcon;
    public final ImageView boldIcon;
    public final ImageView rotateIcon;
    public final ImageView alignIcon;
    public final ImageView underlineIcon;

    public final ImageView gradientStartIcon;
    public final ImageView gradientEndIcon;

    public final ImageView layerUpIcon;
    public final ImageView layerDownIcon;
    public final ImageView flipIcon;
    public final ImageView duplicateIcon;

    /**
     * Four SeekBars of one type; only their names tell size, spacing, curve and opacity apart.
     */
    public final SeekBar sizeSeekBar;
    public final SeekBar spacingBar;
    public final SeekBar curveBar;
    public final SeekBar opacityBar;

    public final EditText textInput;
    public final RecyclerView fontList;
    public final GridView colorGrid;
    /**
     * The three pickers share one type and differ only by number, so which is which depends on the
     * order they are passed in.
     */
    public final Stylishname_LineColorPicker lineColorPicker1;
    public final Stylishname_LineColorPicker lineColorPicker2;
    public final Stylishname_LineColorPicker lineColorPicker3;
    public final LinearLayout styleTabs;

    public final LinearLayout leftBar;
    public final LinearLayout rightBar;
    public final LinearLayout bottomBar;

    /**
     * This class only holds the eight panels; it does nothing to show, hide or switch between
     * them.
     */
    public final RelativeLayout previewPanel;
    public final RelativeLayout toolbarPanel;
    public final RelativeLayout sizePanel;
    public final RelativeLayout effectPanel;
    public final RelativeLayout overlayPanel;
    public final RelativeLayout gradientPanel;
    public final RelativeLayout colorPanel;
    public final RelativeLayout fontPanel;

    public final TextView titleText;

    /**
     * Arguments are positional and many share a type: eighteen ImageViews, eight RelativeLayouts,
     * four LinearLayouts, four SeekBars and three pickers. Swapping two of the same type still
     * compiles but wires the wrong view. Callers must follow this parameter order, which differs
     * from the field order above.
     */
    public EditorScreenBinding(ConstraintLayout root, Button applyButton, SeekBar sizeSeekBar,
                               EditText textInput, RecyclerView fontList, GridView colorGrid,
                               RelativeLayout toolbarPanel, ImageView boldIcon,
                               ImageView italicIcon, ImageView underlineIcon,
                               ImageView shadowIcon, ImageView outlineIcon,
                               ImageView alignIcon, ImageView rotateIcon,
                               LinearLayout styleTabs, ImageView closeIcon,
                               RelativeLayout fontPanel, RelativeLayout colorPanel,
                               RelativeLayout sizePanel, RelativeLayout effectPanel,
                               LinearLayout bottomBar, LinearLayout leftBar,
                               LinearLayout rightBar, RelativeLayout gradientPanel,
                               ImageView gradientStartIcon, ImageView gradientEndIcon,
                               ImageView gradientIcon, ImageView previewIcon,
                               ImageView saveIcon, ImageView shareIcon,
                               Stylishname_LineColorPicker lineColorPicker1, Stylishname_LineColorPicker lineColorPicker2,
                               Stylishname_LineColorPicker lineColorPicker3, SeekBar opacityBar,
                               ImageView layerUpIcon, ImageView layerDownIcon,
                               ImageView flipIcon, ImageView duplicateIcon,
                               SeekBar spacingBar, SeekBar curveBar,
                               TextView titleText, RelativeLayout previewPanel,
                               RelativeLayout overlayPanel) {

        // The order of these assignments has no effect; only each argument-to-field pairing
        // matters.
        this.applyButton = applyButton;
        this.sizeSeekBar = sizeSeekBar;
        this.textInput = textInput;
        this.fontList = fontList;
        this.colorGrid = colorGrid;
        this.toolbarPanel = toolbarPanel;
        this.boldIcon = boldIcon;
        this.italicIcon = italicIcon;
        this.underlineIcon = underlineIcon;
        this.shadowIcon = shadowIcon;
        this.outlineIcon = outlineIcon;
        this.alignIcon = alignIcon;
        this.rotateIcon = rotateIcon;
        this.styleTabs = styleTabs;
        this.closeIcon = closeIcon;
        this.fontPanel = fontPanel;
        this.colorPanel = colorPanel;
        this.sizePanel = sizePanel;
        this.effectPanel = effectPanel;
        this.bottomBar = bottomBar;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.gradientPanel = gradientPanel;
        this.gradientStartIcon = gradientStartIcon;
        this.gradientEndIcon = gradientEndIcon;
        this.gradientIcon = gradientIcon;
        this.previewIcon = previewIcon;
        this.saveIcon = saveIcon;
        this.shareIcon = shareIcon;
        this.lineColorPicker1 = lineColorPicker1;
        this.lineColorPicker2 = lineColorPicker2;
        this.lineColorPicker3 = lineColorPicker3;
        this.opacityBar = opacityBar;
        this.layerUpIcon = layerUpIcon;
        this.layerDownIcon = layerDownIcon;
        this.flipIcon = flipIcon;
        this.duplicateIcon = duplicateIcon;
        this.spacingBar = spacingBar;
        this.curveBar = curveBar;
        this.titleText = titleText;
        this.previewPanel = previewPanel;
        this.overlayPanel = overlayPanel;
    }
}
