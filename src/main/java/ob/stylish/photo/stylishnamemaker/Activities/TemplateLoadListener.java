/*
 * Glide request listener for the template image in the editor. On failure it closes the progress
 * dialog and shows a toast. On success it records the preview size and reads the template file's
 * own size to get a scale factor for each axis. It then loads the preset font, adds the name views
 * to their layers and positions one or two names through place. Last, it marks the preset font in
 * the font strip.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import helper.CreationState;

import java.io.File;

import app.text.presets.TextPreset;
import views.StylishTextView;

/**
 * Lays the names over the template once its image is ready, styled and placed as the editor's
 * current preset says. The preset's points and widths are in template pixels and are scaled to
 * the preview's pixels.
 */
public final class TemplateLoadListener implements RequestListener<Drawable> {
    public final Stylishname_Screen_Editor editor;
    public final ProgressDialog progressDialog;

    public TemplateLoadListener(Stylishname_Screen_Editor editor, ProgressDialog progressDialog) {
        this.editor = editor;
        this.progressDialog = progressDialog;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressDialog.dismiss();
        Toast.makeText(editor, "Failed to load template, Try again", Toast.LENGTH_SHORT).show();
        return false;
    }

    // Returns false so that Glide still shows the image in the preview.
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressDialog.dismiss();
        // The preview view's size at this moment is used as the image's display area.
        editor.previewWidth = editor.previewImage.getWidth();
        editor.previewHeight = editor.previewImage.getHeight();
        // Glide hands over the image already fitted to the view, so the template's own pixels
        // come from the file.
        BitmapFactory.Options template = new BitmapFactory.Options();
        template.inJustDecodeBounds = true;
        // The model is the file path the request was made with. With inJustDecodeBounds set, only
        // outWidth and outHeight are filled in and no bitmap is kept.
        BitmapFactory.decodeFile(String.valueOf(model), template);
        // The scale is preview pixels per template pixel: a 1080 px preview over a 2160 px
        // template gives 0.5, so preset point (1000, 600) maps to (500, 300) inside the preview.
        float scaleX = (float) editor.previewWidth / template.outWidth;
        float scaleY = (float) editor.previewHeight / template.outHeight;
        TextPreset preset = editor.currentTemplate;
        // Fonts come from the assets in single-name mode and from the files dir otherwise, as in
        // the editor's font strip.
        String fontPath = editor.fontFolder + "/" + preset.fontAsset;
        Typeface typeface = CreationState.singleNameMode ? Typeface.createFromAsset(editor.getAssets(), fontPath)
                : Typeface.createFromFile(new File(editor.getFilesDir(), fontPath));
        // addView throws IllegalStateException if the view already has a parent, so topText must
        // be detached when this callback runs.
        editor.nameOneLayer.addView(editor.topText);
        if (CreationState.singleNameMode) {
            // The single name takes the end point and the size range; the start pair is unused.
            place(editor.topText, editor.nameOneLayer, preset.herName, typeface, preset.endX, preset.endY,
                    preset.minSize, preset.maxSize, preset.offsetX, scaleX, scaleY);
        } else {
            // In two-name mode the top name uses the start point, the spacing bounds and the
            // preset's offsetX as its rotation. The bottom name uses the end point, the size
            // bounds and offsetY as its rotation.
            editor.nameTwoLayer.addView(editor.bottomText);
            place(editor.topText, editor.nameOneLayer, preset.herName, typeface, preset.startX, preset.startY,
                    preset.minSpacing, preset.maxSpacing, preset.offsetX, scaleX, scaleY);
            place(editor.bottomText, editor.nameTwoLayer, preset.hisName, typeface, preset.endX, preset.endY,
                    preset.minSize, preset.maxSize, preset.offsetY, scaleX, scaleY);
        }
        // The font strip marks the entry whose name matches selectedFontName, so setting the
        // preset's file name and refreshing the strip highlights it.
        editor.selectedFontName = preset.fontAsset;
        editor.fontAdapter.notifyDataSetChanged();
        return false;
    }

    // Styles the text, fits its width into min..max and centres its layer on (x, y).
    public final void place(StylishTextView text, RelativeLayout layer, String name, Typeface typeface,
                            int x, int y, int min, int max, float rotation, float scaleX, float scaleY) {
        TextPreset preset = editor.currentTemplate;
        text.setDisplayText(name);
        text.setTypeface(typeface);
        text.setColorvalue(Color.parseColor(preset.fillColor));
        text.setStrokeColor(Color.parseColor(preset.strokeColor));
        // Starts from the preset's size in sp. Min and max are template pixels, so they are
        // compared after scaling by scaleX; for example, max 800 at scale 0.5 allows 400 px.
        float size = preset.fontSize;
        // One sp a step, bounded so that a text that cannot fit still ends.
        for (int i = 0; i < 500 && size > 1 && measure(text, size) > max * scaleX; i++) {
            size--;
        }
        // The grow loop runs after the shrink loop, so when min is larger than max the min bound
        // wins. For example, a text 300 px wide with a scaled min of 350 px grows until it is at
        // least 350 px wide.
        for (int i = 0; i < 500 && measure(text, size) < min * scaleX; i++) {
            size++;
        }
        // The loops can stop without measuring the final size, when size reaches 1 or after 500
        // steps, so the final size is applied once more here.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The layer is measured without limits, so its measured size takes in the resized text
        // before centring.
        layer.measure(unspecified, unspecified);
        // For example, a preview at x 0, a preset x of 1000, scale 0.5 and a layer 300 px wide
        // give 500 - 150 = 350.
        layer.setX(editor.previewImage.getX() + x * scaleX - layer.getMeasuredWidth() / 2f);
        layer.setY(editor.previewImage.getY() + y * scaleY - layer.getMeasuredHeight() / 2f);
        // The rotation is the preset offset passed in by the caller and turns the whole layer, not
        // only the text.
        layer.setRotation(rotation);
    }

    // The text's width in px at the given size in sp.
    public static int measure(StylishTextView text, float size) {
        // Leaves the text at this size after returning, so place must set its chosen size again
        // afterwards.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED lets the view report its natural width without any limit from a parent.
        text.measure(unspecified, unspecified);
        return text.getMeasuredWidth();
    }
}
