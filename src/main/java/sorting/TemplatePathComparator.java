/*
 * Sorts path strings by the number in their last segment, then by the whole string, with the sign
 * of direction flipping the order.
 */
package sorting;

import java.util.Comparator;

/**
 * Orders template and font paths by the number in their file name, so that "2.png" comes before
 * "10.png" and a list of presets, template files and fonts stays in step. Equal numbers, or names
 * without one, fall back to the whole string.
 */
public class TemplatePathComparator implements Comparator<String> {
    /**
     * 1 sorts ascending, -1 descending.
     */
    public final int direction;

    public TemplatePathComparator(int direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(String a, String b) {
        long x = numberOf(a), y = numberOf(b);
        // Two names without digits both give -1 and so compare as strings; in ascending order, a
        // name without digits sorts before any numbered one.
        int order = x != y ? Long.compare(x, y) : a.compareTo(b);
        return direction * order;
    }

    // The first run of digits in the file name, or -1 when it has none.
    public static long numberOf(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int start = 0;
        while (start < name.length() && !Character.isDigit(name.charAt(start))) {
            start++;
        }
        int end = start;
        // The run is capped at 18 digits so parseLong cannot overflow a long; a longer run keeps
        // only its first 18 digits.
        while (end < name.length() && end - start < 18 && Character.isDigit(name.charAt(end))) {
            end++;
        }
        return end > start ? Long.parseLong(name.substring(start, end)) : -1;
    }
}
