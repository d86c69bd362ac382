/*
 * Long.compare avoids the overflow that subtracting timestamps could cause, and files with equal
 * times compare as equal.
 */
package helpers;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first, by last modification time.
 */
public final class Stylishname_Utils_sortFilesByDate implements Comparator<File> {
    @Override
    public final int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
