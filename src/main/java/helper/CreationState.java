/*
 * Static fields carry one creation from the name screens through the design grid to the editor.
 * The mode, template index and names stay set until the next creation overwrites them.
 * templatePaths lists the asset folder for the current mode, so singleNameMode must be set before
 * it is called.
 */
package helper;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

import sorting.TemplatePathComparator;

/**
 * State shared by the screens of one creation: the mode, the picked template and the names.
 */
public final class CreationState {
    /**
     * True in single-name mode, where only the top text exists.
     */
    public static boolean singleNameMode;
    /**
     * Index of the picked template into both the mode's presets and its template files; -1 is none.
     */
    public static int templateIndex = -1;
    /**
     * Text of the top layer: the single name, or his name.
     */
    public static String topName = "";
    /**
     * The second name, her name; "" in single-name mode.
     */
    public static String bottomName = "";

    /**
     * Side padding of a name text, 10 dp in pixels, so that strokes and glow are not clipped.
     */
    public static int textPadding(Context context) {
        // Example: at density 3 this gives 30 px; the cast truncates, so density 1.5 gives 15 and
        // density 1.33 gives 13.
        return (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The current mode's template assets as "folder/file", in the order of the editor's template
     * files, so that grid position i is template i.
     */
    public static String[] templatePaths(Context context) {
        String folder = singleNameMode ? "singlename_templates" : "doublename_templates";
        String[] names;
        try {
            names = context.getAssets().list(folder);
        } catch (IOException e) {
            // An unreadable folder yields an empty list, so callers get a zero-length array rather
            // than an exception.
            names = new String[0];
        }
        for (int i = 0; i < names.length; i++) {
            // The folder prefix is added before sorting, so the comparator sees full "folder/file"
            // paths.
            names[i] = folder + "/" + names[i];
        }
        Arrays.sort(names, new TemplatePathComparator(1));
        return names;
    }
}
