/*
 * Writes the event name to the Android log at info level under the tag EventLogger.
 */
package utils;

import android.util.Log;

/**
 * Records app events (such as a saved picture) in the log.
 */
public final class EventLogger {
    public static void logEvent(String name) {
        Log.i("EventLogger", name);
    }
}
