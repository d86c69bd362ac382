/*
 * Adds no behaviour of its own: every comparison is TemplatePathComparator's, with the given
 * direction passed through unchanged.
 */
package comparators;

import sorting.TemplatePathComparator;

/**
 * Orders the font strip's "folder/file" entries by the number in the file name, as the template
 * files are ordered.
 */
public final class FontPathComparator extends TemplatePathComparator {
    public FontPathComparator(int direction) {
        super(direction);
    }
}
