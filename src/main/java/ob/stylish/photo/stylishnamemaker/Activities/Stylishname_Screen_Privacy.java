/*
 * Shows a bundled HTML asset in a WebView with JavaScript on, plus a back image wired to
 * BackButtonListener.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.BackButtonListener;

import ob.stylish.photo.stylishnamemaker.R;

public class Stylishname_Screen_Privacy extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public WebView webView;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_privacy);
        ImageView backImageView = findViewById(R.id.back_btn);
        backImageView.setOnClickListener(new BackButtonListener(this));
        this.webView = findViewById(R.id.wvprivacy);
        // Turned on before loadUrl so the page's scripts can run as it loads.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/DKTechnologies_pp.html");
    }
}
