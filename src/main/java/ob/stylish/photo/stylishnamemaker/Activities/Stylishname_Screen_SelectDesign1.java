/*
 * Shows the asset image names passed in the launching Intent's "array" extra as a grid of square
 * thumbnails, loaded through the Universal Image Loader singleton. Each thumbnail click goes to a
 * Design1ItemClickListener that holds the adapter and the position. The back image and system back
 * both take the same route: they finish the Stylishname_Screen_Editor instance held in its static
 * field, then this screen. A g_2 view sized from the screen width in dp is added to the ad
 * container first.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.Design1ItemClickListener;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class Stylishname_Screen_SelectDesign1 extends AppCompatActivity implements View.OnClickListener {
    public FrameLayout adContainer;
    public g_2 bannerAd;
    /**
     * Names relative to the assets folder, read from the "array" extra in onCreate; the adapter
     * indexes this array directly.
     */
    public String [] templates;

    public final class TemplateAdapter extends BaseAdapter {
        public String[] assetNames;
        public Context context;

        public final class ThumbnailHolder {
            public ImageView thumbnail;
        }

        /**
         * Keeps the array by reference; getCount and getItem read it on every call.
         */
        public TemplateAdapter(String[] assetNames, Context context) {
            this.assetNames = assetNames;
            this.context = context;
        }

        public final int getCount() {
            return this.assetNames.length;
        }

        public final Object getItem(int i) {
            return this.assetNames[i];
        }

        public final long getItemId(int i) {
            return i;
        }

        /**
         * A holder is built on each call but is kept only when a view is inflated; a recycled view
         * returns the holder stored in its tag.
         */
        public final View getView(final int i, View view, ViewGroup viewGroup) {
            View itemView;
            ThumbnailHolder thumbnailHolder = new ThumbnailHolder();
            if (view == null) {
                itemView = LayoutInflater.from(this.context).inflate(R.layout.stylishname_frame_layout1, null);
                thumbnailHolder.thumbnail = itemView.findViewById(R.id.imageView_template);
                // Square cell: half the screen width minus 2 px, so 1080 px gives 538x538. It is
                // set only on inflation, since recycled views keep their params.
                int cellSize = (this.context.getResources().getDisplayMetrics().widthPixels / 2) - 2;
                thumbnailHolder.thumbnail.getLayoutParams().width = cellSize;
                thumbnailHolder.thumbnail.getLayoutParams().height = cellSize;
                itemView.setTag(thumbnailHolder);
            } else {
                itemView = view;
                thumbnailHolder = (ThumbnailHolder) itemView.getTag();
            }
            ImageLoader.getInstance().displayImage("assets://" + this.assetNames[i], new ImageViewAware(thumbnailHolder.thumbnail), null, null);
            // Made again on each bind with the current position, so a recycled view never keeps an
            // older index.
            thumbnailHolder.thumbnail.setOnClickListener(new Design1ItemClickListener(TemplateAdapter.this, i));
            return itemView;
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_select_design1);
        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        e_2 adRequest = new e_2(new e_2.a_2());

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp: 720 px at density 2.0 gives 360, which f_2.a receives.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);
        templates = getIntent().getStringArrayExtra("array");
        findViewById(R.id.imageView_back).setOnClickListener(this);
        ((GridView) findViewById(R.id.gridView_templates)).setAdapter(new TemplateAdapter(this.templates, this));
    }

    /**
     * Only the back image uses this listener; it calls onBackPressed so both exits share one path.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.imageView_back) {
            onBackPressed();
        }
    }

    /**
     * Needs Stylishname_Screen_Editor.instance to be non-null; the editor is finished before this
     * screen.
     */
    public final void onBackPressed() {
        Stylishname_Screen_Editor.instance.finish();
        finish();
    }
}
