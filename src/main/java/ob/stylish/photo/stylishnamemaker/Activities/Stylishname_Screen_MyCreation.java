/*
 * Lists the image files in a folder named after the app under the first external media directory
 * and shows them as a grid of thumbnails that can be selected. loadImages empties and refills the
 * shared imagePaths list in place. GalleryAdapter keeps that same list object, so after a reload
 * only notifyDataSetChanged is needed. selectedPositions holds grid positions, not paths, and
 * getView reads it on each bind to draw the tick icons and to show or hide the delete button. Item
 * clicks, select-all, delete and back are handled by helper listener objects that each receive
 * this activity.
 */
package ob.stylish.photo.stylishnamemaker.Activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import helpers.CreationBackListener;
import helpers.CreationItemClickListener;
import helpers.DeleteSelectedListener;
import helpers.SelectAllClickListener;
import helpers.SelectionToggleListener;
import helpers.Stylishname_Utils_sortFilesByDate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ob.stylish.photo.stylishnamemaker.R;

import s2.e_2;
import s2.f_2;
import s2.g_2;

public class Stylishname_Screen_MyCreation extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public FrameLayout adContainer;
    public ImageView backButton;
    public ImageView deleteButton;
    /**
     * Each entry is checked with String.contains against the whole path, not only the ending, so
     * any path that holds "jpg" or "png" anywhere passes.
     */
    public String[] extensions = {"jpg", "png"};
    public GalleryAdapter galleryAdapter;
    public GridView galleryGrid;
    public TextView infoText;
    /**
     * Created once in onCreate and afterwards only cleared and refilled, because the adapter holds
     * this same reference.
     */
    public ArrayList<String> imagePaths;
    public ImageView selectAllButton;
    /**
     * Positions index into imagePaths, so they match the right files only while that list keeps
     * its order; contains(Integer.valueOf(i)) compares by value.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Reset to false together with the selection in onBackPressed.
     */
    public boolean selectionMode = false;
    public g_2 bannerAd;

    public final class GalleryAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public ArrayList<String> paths;
        public int screenHeight;
        public int screenWidth;

        public final class ThumbnailHolder {
            public ImageView thumbnail;

            public ThumbnailHolder(View view) {
                this.thumbnail = view.findViewById(R.id.grid_img);
                // Sets each thumbnail to half the screen width by a quarter of the screen height:
                // a 1080x2340 px display gives 540x585.
                this.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(GalleryAdapter.this.screenWidth / 2, GalleryAdapter.this.screenHeight / 4));
            }
        }

        /**
         * Keeps the caller's list by reference and reads the display size in pixels only here, so
         * later changes to the screen size do not reach screenWidth or screenHeight.
         */
        public GalleryAdapter(Context context, ArrayList<String> paths) {
            this.paths = paths;
            this.inflater = LayoutInflater.from(context);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            this.screenHeight = displayMetrics.heightPixels;
            this.screenWidth = displayMetrics.widthPixels;
        }

        public final int getCount() {
            return this.paths.size();
        }

        public final Object getItem(int i) {
            return this.paths.get(i);
        }

        public final long getItemId(int i) {
            return i;
        }

        public final View getView(final int i, View view, ViewGroup viewGroup) {
            View itemView;
            if (view == null) {
                // Only a newly inflated view gets a ThumbnailHolder tag; recycled views reuse
                // theirs, so grid_img is looked up once per view.
                itemView = this.inflater.inflate(R.layout.grid_itemview, null);
                itemView.setTag(new ThumbnailHolder(itemView));
            } else {
                itemView = view;
            }
            // Reloads on every bind, recycled views included, so a reused view shows the image for
            // its new position.
            Glide.with(Stylishname_Screen_MyCreation.this.getBaseContext()).load(this.paths.get(i)).into(((ThumbnailHolder) itemView.getTag()).thumbnail);
            // Looked up on each bind because the holder caches only the thumbnail.
            final ImageView imageView = itemView.findViewById(R.id.selectionimg);
            if (Stylishname_Screen_MyCreation.this.selectedPositions.contains(Integer.valueOf(i))) {
                imageView.setImageResource(R.drawable.ic_select);
            } else {
                imageView.setImageResource(R.drawable.ic_unselect);
            }
            // Delete button visibility follows the selection on every bind.
            if (Stylishname_Screen_MyCreation.this.selectedPositions.size() > 0) {
                Stylishname_Screen_MyCreation.this.deleteButton.setVisibility(View.VISIBLE);
            } else {
                Stylishname_Screen_MyCreation.this.deleteButton.setVisibility(View.GONE);
            }
            // A new listener carrying the current position replaces the one left from the view's
            // previous position.
            imageView.setOnClickListener(new SelectionToggleListener(this, i, imageView));
            return itemView;
        }
    }

    public final void loadImages(String folder) {
        if (!this.imagePaths.isEmpty()) {
            this.imagePaths.clear();
        }
        try {
            ArrayList<File> files = new ArrayList<>();
            try {
                // listFiles returns null for a missing or unreadable folder; the loop then throws,
                // the inner catch takes it, files stays empty, and the screen shows the empty
                // state.
                for (File file : new File(folder).listFiles()) {
                    boolean isImage = false;
                    int i = 0;
                    while (true) {
                        if (i >= this.extensions.length) {
                            break;
                        } else if (file.getPath().contains(this.extensions[i])) {
                            isImage = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (isImage) {
                        files.add(file);
                    }
                }
                // If sorting throws, the inner catch still lets the unsorted matches be added
                // below.
                Collections.sort(files, new Stylishname_Utils_sortFilesByDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < files.size(); i++) {
                // Each entry becomes a file URI string, the form passed to Glide in getView.
                this.imagePaths.add("file://" + files.get(i).getPath());
            }
            // Reverse the order of the collected paths
            // Each pass moves the last element to index i. For [a,b,c] this gives [c,a,b], then
            // [c,b,a]. Empty and one-element lists skip the loop (size -1 or 0).
            int size = this.imagePaths.size() - 1;
            for (int i = 0; i < size; i++) {
                this.imagePaths.add(i, this.imagePaths.remove(size));
            }
            // Returns early when there are images, so the empty-state branch below runs only for
            // an empty list.
            if (this.imagePaths.size() > 0) {
                this.infoText.setVisibility(View.GONE);
                this.selectAllButton.setVisibility(View.VISIBLE);
                return;
            }
            this.infoText.setVisibility(View.VISIBLE);
            this.selectAllButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * imagePaths must exist before loadImages runs, and the adapter is built after the load so
     * that it wraps the filled list.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stylishname_screen_mycreation);
        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAd = new g_2(this);
        this.bannerAd.setAdUnitId(getString(R.string.Banner_id));
        this.adContainer.addView(this.bannerAd);
        // Request built from a fresh e_2.a_2; it is passed to bannerAd.a only after the size is
        // set.
        e_2 adRequest = new e_2(new e_2.a_2());

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Converts pixels to dp: 1080 px at density 2.75 is about 392.7, cast to 392 for f_2.a.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        f_2 adSize = f_2.a(this, (int) widthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);

        this.galleryGrid = findViewById(R.id.gallery);
        this.infoText = findViewById(R.id.info_txt);
        this.backButton = findViewById(R.id.iv_back);
        this.galleryGrid.setOnItemClickListener(new CreationItemClickListener(this));
        this.selectAllButton = findViewById(R.id.select_all);
        this.selectAllButton.setOnClickListener(new SelectAllClickListener(this));
        this.deleteButton = findViewById(R.id.delete_img);
        this.deleteButton.setOnClickListener(new DeleteSelectedListener(this));
        this.imagePaths = new ArrayList<>();
        this.backButton.setOnClickListener(new CreationBackListener(this));
        try {
            // If anything in this block throws, galleryAdapter stays null, which onResume checks
            // for.
            loadImages(getExternalMediaDirs()[0].getAbsolutePath() + "/" + getResources().getString(R.string.app_name));

            this.galleryAdapter = new GalleryAdapter(this, this.imagePaths);
            this.galleryGrid.setAdapter(this.galleryAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes unless every image is selected, that is, when the selection count is non-zero and
     * equals the image count; then it clears the selection instead. With 3 images and 2 selected,
     * back closes the screen.
     */
    public final void onBackPressed() {
        if (this.selectedPositions.size() <= 0 || this.selectedPositions.size() != this.imagePaths.size()) {
            finish();
            return;
        }
        this.selectionMode = false;
        // A new empty list replaces the field, and getView reads the field on each bind, so the
        // redraw shows no ticks.
        this.selectedPositions = new ArrayList<>();
        this.deleteButton.setVisibility(View.GONE);
        this.galleryAdapter.notifyDataSetChanged();
    }

    /**
     * Also runs right after onCreate, so the folder is scanned twice at first start; the rescan
     * here picks up files added or removed while the screen was hidden.
     */
    public final void onResume() {
        super.onResume();
        loadImages((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getExternalMediaDirs()[0].getAbsolutePath() : null) + "/" + getResources().getString(R.string.app_name));
        // Null when creating the adapter in onCreate failed.
        if (this.galleryAdapter != null) {
            this.galleryAdapter.notifyDataSetChanged();
        }
    }
}
