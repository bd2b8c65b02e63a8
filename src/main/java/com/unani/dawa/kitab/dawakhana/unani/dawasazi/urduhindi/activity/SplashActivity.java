package com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;

import app.ui.SplashTask;
import db.DatabaseHelper;
import prefs.AppPrefs;

/**
 * The launcher. The first launch builds the image database from the assets; a later one shows the
 * splash a moment and then returns to the screen last used.
 */
public class SplashActivity extends Activity
{
    public DatabaseHelper dbHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dbHelper = new DatabaseHelper(this);
        final Handler handler = new Handler(Looper.getMainLooper());
        if (AppPrefs.get(this).preferences.getBoolean("saved", false))
        {
            handler.postDelayed(new SplashTask(this, 1), 1500L);
        }
        else
        {
            handler.post(new SplashTask(this, 0));
        }
    }
}
