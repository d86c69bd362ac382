/*
 * Builds an ACTION_SEND intent of type image/jpeg whose stream is a file Uri made from the
 * editor's static imagePath. The intent is wrapped in a chooser titled "Share Image".
 */
package helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_Editor;
import ob.stylish.photo.stylishnamemaker.Activities.Stylishname_Screen_ShareImage;

/**
 * Shares the shown picture through the system chooser. A file Uri is enough because Main resets
 * the StrictMode VM policy, which would otherwise refuse file Uris outside the app.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Stylishname_Screen_ShareImage screen;

    public ShareClickListener(Stylishname_Screen_ShareImage screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // imagePath is read at click time, so this shares whatever picture the field names at that
        // moment, such as the one CreationItemClickListener set.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Stylishname_Screen_Editor.imagePath)));
        screen.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
