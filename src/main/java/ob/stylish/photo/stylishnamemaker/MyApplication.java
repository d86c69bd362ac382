/*
 * Runs at application start. It sets up the image loader's singleton with default settings,
 * creates the app-open manager and copies three asset folders into the app's files directory. The
 * copying runs on the calling thread inside onCreate, before any activity starts, and each file is
 * copied only once.
 */
package ob.stylish.photo.stylishnamemaker;

import android.app.Application;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        appOpenManager = new AppOpenManager(this);
        // The editor reads these from the files dir rather than from the assets.
        copyAssetFolder("singlename_templates");
        copyAssetFolder("doublename_templates");
        copyAssetFolder("doublename_fonts");
    }

    // Copies only the files that are not there yet.
    private void copyAssetFolder(String folder) {
        File dir = new File(getFilesDir(), folder);
        // The result of mkdirs is ignored. If the folder cannot be made, opening an output file
        // throws an IOException, which stops the copy for that folder.
        dir.mkdirs();
        try {
            for (String name : getAssets().list(folder)) {
                File out = new File(dir, name);
                // An existing file with the same name is kept as it is, whatever it contains.
                if (out.exists()) {
                    continue;
                }
                try (InputStream in = getAssets().open(folder + "/" + name);
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, and the > 0 test also stops on a
                    // read of 0.
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // A failure ends the loop for this folder only, and the other folders are still copied
            // by their own calls.
            Log.e("MyApplication", "Could not copy " + folder, e);
        }
    }
}
