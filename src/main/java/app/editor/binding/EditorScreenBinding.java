/*
 * Collects the views of one editor screen layout so calling code can reach them as typed fields
 * instead of looking them up by id. inflate builds the layout from resources and hands it to bind,
 * which looks up forty-two child views by id under the root and passes them, strictly by position,
 * to the constructor. The constructor only stores what it receives, and getRoot returns the
 * ConstraintLayout under which every lookup was made. All fields are final, so one binding stays
 * tied to one view tree for its whole life.
 */
package app.editor.binding;

import android.view.LayoutInflater;
import android.view.View;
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

import ob.stylish.photo.stylishnamemaker.R;
import ob.stylish.photo.stylishnamemaker.SliderColorLib.Stylishname_LineColorPicker;

public final class EditorScreenBinding {
    /**
     * The only reference to the layout root; every other field is a view found under it by bind,
     * or whatever a direct constructor caller supplies.
     */
    public final ConstraintLayout rootView;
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

    public final SeekBar sizeSeekBar;
    public final SeekBar spacingBar;
    public final SeekBar curveBar;
    public final SeekBar opacityBar;

    public final EditText textInput;
    public final RecyclerView fontList;
    public final GridView colorGrid;
    /**
     * The three color pickers share one type, so only the argument position in bind decides which
     * looked-up view lands in each field, and a swap between them compiles and runs without error.
     */
    public final Stylishname_LineColorPicker lineColorPicker1;
    public final Stylishname_LineColorPicker lineColorPicker2;
    public final Stylishname_LineColorPicker lineColorPicker3;
    public final LinearLayout styleTabs;

    public final LinearLayout leftBar;
    public final LinearLayout rightBar;
    public final LinearLayout bottomBar;

    /**
     * Eight panel fields share the RelativeLayout type, so, as with the pickers, an ordering
     * mistake among them goes unnoticed by both the compiler and the runtime casts.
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
     * Stores each argument unchanged, with no null or type checks; the parameter order, not the
     * field declaration order, is the contract bind relies on, so inserting or moving a parameter
     * means reordering the id list in bind to match.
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

        // Java requires each final field to be assigned exactly once in the constructor, so a
        // forgotten assignment fails compilation rather than leaving a field null.
        this.rootView = root;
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

    /**
     * Returns the same ConstraintLayout passed to the constructor; after inflate it has no parent,
     * so it is the view to attach to a window or container.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the tree comes back detached and the
     * root's own layout_ attributes are not resolved against any parent; bind then looks up the
     * children.
     */
    public static EditorScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.stylishname_screen_editor, null, false));
    }

    // The ids in alphabetical order match the constructor's parameter order.
    public static EditorScreenBinding bind(View view) {
        // The cast requires the layout's top element to be a ConstraintLayout; any other root
        // makes bind throw ClassCastException before any lookup runs.
        ConstraintLayout root = (ConstraintLayout) view;
        // findViewById is generic, so each result is cast to the type of the constructor parameter
        // in the same position: swapping two ids of different view types throws
        // ClassCastException, while swapping two of the same type binds the wrong view. An id
        // absent from this tree yields null, which is stored as is, so the problem only shows when
        // that field is used.
        return new EditorScreenBinding(root,
                root.findViewById(R.id.button_text_color),
                root.findViewById(R.id.curve_seekbar),
                root.findViewById(R.id.etid_text_yourtext),
                root.findViewById(R.id.font_recycler_view),
                root.findViewById(R.id.gridView_font),
                root.findViewById(R.id.hintinfo),
                root.findViewById(R.id.imageView_back),
                root.findViewById(R.id.imageView_cancel),
                root.findViewById(R.id.imageView_color_picker),
                root.findViewById(R.id.imageView_ok),
                root.findViewById(R.id.imageView_save),
                root.findViewById(R.id.imageView_templates),
                root.findViewById(R.id.layout_add_text),
                root.findViewById(R.id.layout_addtext),
                root.findViewById(R.id.layout_changeTemplate),
                root.findViewById(R.id.layout_color_picker_container),
                root.findViewById(R.id.layout_edit),
                root.findViewById(R.id.layout_editor),
                root.findViewById(R.id.layout_font_container),
                root.findViewById(R.id.layout_fontcurve),
                root.findViewById(R.id.layout_fontouterglow),
                root.findViewById(R.id.layout_fontrotation),
                root.findViewById(R.id.layout_sticker_container),
                root.findViewById(R.id.layout_text_color),
                root.findViewById(R.id.layout_text_curve),
                root.findViewById(R.id.layout_text_edit),
                root.findViewById(R.id.layout_text_font),
                root.findViewById(R.id.layout_text_outerglow),
                root.findViewById(R.id.layout_text_rotation),
                root.findViewById(R.id.lineColorPicker),
                root.findViewById(R.id.lineColorPicker2),
                root.findViewById(R.id.outerglow_color_picker),
                root.findViewById(R.id.outerglow_seekbar),
                root.findViewById(R.id.reset_curve),
                root.findViewById(R.id.reset_text_color),
                root.findViewById(R.id.reset_x),
                root.findViewById(R.id.reset_y),
                root.findViewById(R.id.rotation_x_seekbar),
                root.findViewById(R.id.rotation_y_seekbar),
                root.findViewById(R.id.selected_text_name),
                root.findViewById(R.id.textView_name1_ly),
                root.findViewById(R.id.textView_name2_ly));
    }
}
