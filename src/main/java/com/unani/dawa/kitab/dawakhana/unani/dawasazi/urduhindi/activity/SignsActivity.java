/*
 * Shows one page of sign images from the database in a RecyclerView and moves between pages. The
 * page and first visible image live in pageIndex and scrollPosition: onCreate reads them from the
 * preferences, a scroll listener updates the position, and onPause writes both back through keep,
 * so the splash can reopen the screen where it was left. Each button gets a listener built with
 * this activity and an index. An interstitial ad is requested on creation, and the public fields
 * let tests reach the screen's state.
 */
package com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.databinding.ActivitySignsBinding;

import java.util.ArrayList;
import java.util.List;

import ads.AdService;
import app.ui.DelayedTask;
import app.ui.IndexAction;
import app.ui.InterstitialAdLoadCallback;
import app.ui.ScrollLogListener;
import app.ui.SignsNavigationListener;
import app.ui.SignsShareClickListener;
import db.DatabaseHelper;
import interstitial.FullScreenAd;
import prefs.AppPrefs;

/**
 * The signs screen: the images of one page in a scrolling list, with home, previous, next, share,
 * close and favourite. It opens at the page and scroll position kept in the preferences.
 */
public class SignsActivity extends Activity
{
    public ActivitySignsBinding binding;
    public FullScreenAd interstitialAd;
    public int pageIndex;
    public int scrollPosition;
    public SignsAdapter adapter;
    /**
     * The byte arrays shown by the adapter; the adapter keeps this same list.
     */
    public final ArrayList<byte[]> items = new ArrayList<>();
    public DatabaseHelper dbHelper;

    /** Keeps the page and scroll position that the signs screen opens at. */
    public static void keep(final Context context, final int page, final int position)
    {
        // apply updates the in-memory preferences at once and the disk later, so a screen created
        // right after this call reads the new values.
        AppPrefs.get(context).preferences.edit().putInt("pageIndex", page).putInt("scrollPosition", position).apply();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySignsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        dbHelper = new DatabaseHelper(this);
        final SharedPreferences preferences = AppPrefs.get(this).preferences;
        pageIndex = preferences.getInt("pageIndex", 0);
        // Both default to 0 when nothing was kept, so a first opening shows page 0 from its top.
        scrollPosition = preferences.getInt("scrollPosition", 0);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new ScrollLogListener());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
            {
                // Tracks the first image that is even partly visible, e.g. 2 after
                // scrollToPosition(2). This class writes it to the preferences in onPause and in a
                // fromTop load.
                scrollPosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
        // Navigation indices: 0 home, 1 previous, 2 next.
        binding.home.setOnClickListener(new SignsNavigationListener(this, 0));
        binding.previous.setOnClickListener(new SignsNavigationListener(this, 1));
        binding.next.setOnClickListener(new SignsNavigationListener(this, 2));
        // On this listener type, 0 shares a screenshot, 1 closes the app and 2 opens the favourite
        // dialog.
        binding.share.setOnClickListener(new SignsShareClickListener(this, 0));
        binding.close.setOnClickListener(new SignsShareClickListener(this, 1));
        binding.favourite.setOnClickListener(new SignsShareClickListener(this, 2));
        AdService.initialize(this, new IndexAction(1)::apply);
        loadAd();
        // false keeps the position read from the preferences, so a favourite or a relaunch opens
        // mid-page.
        loadPage(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AppPrefs.get(this).preferences.edit().putString("ACTIVITY", "SignsActivity").apply();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Keeping on pause is what lets a later launch reopen this page at this image.
        keep(this, pageIndex, scrollPosition);
    }

    public void loadAd()
    {
        AdService.loadInterstitial(this, new InterstitialAdLoadCallback(this));
    }

    /**
     * Shows the images of pageIndex and then scrolls to the kept position: the top of the page when
     * fromTop (kept with the new page), else the position that the screen opened at.
     */
    public void loadPage(final boolean fromTop)
    {
        if (fromTop)
        {
            // E.g. next from page 10 at image 2 shows page 11 at image 0. Keeping at once means a
            // pause before any scroll still returns to the top.
            scrollPosition = 0;
            keep(this, pageIndex, scrollPosition);
        }
        // Appends to items. The whole page's images are loaded from the database as byte arrays.
        items.addAll(dbHelper.pageImages(pageIndex));
        adapter = new SignsAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // Posted rather than run inline, so it runs on a later pass of the main looper, after the
        // new adapter has been set.
        new Handler(Looper.getMainLooper()).post(new DelayedTask(this, 0));
    }

    /** Shows each image of the page, as wide as the list. */
    public static final class SignsAdapter extends RecyclerView.Adapter<SignsAdapter.ImageHolder>
    {
        private final List<byte[]> images;

        /**
         * Stores the given list itself, so the adapter sees whatever items holds when it binds.
         */
        SignsAdapter(final List<byte[]> images)
        {
            this.images = images;
        }

        @Override
        public ImageHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
        {
            final ImageView view = new ImageView(parent.getContext());
            // Keeps the image's aspect ratio when the view sizes itself.
            view.setAdjustViewBounds(true);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, final int position)
        {
            // Decoded again on every bind. decodeByteArray returns null for bytes it cannot
            // decode, which leaves the view without an image.
            final byte[] image = images.get(position);
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }

        @Override
        public int getItemCount()
        {
            return images.size();
        }

        static final class ImageHolder extends RecyclerView.ViewHolder
        {
            ImageHolder(final View itemView)
            {
                super(itemView);
            }
        }
    }
}
