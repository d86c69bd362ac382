/*
 * Callback for a finished media scan that only logs the scanned path at info level; the returned
 * Uri is ignored.
 */
package listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("MediaScanListener", "Scanned " + path);
    }
}
