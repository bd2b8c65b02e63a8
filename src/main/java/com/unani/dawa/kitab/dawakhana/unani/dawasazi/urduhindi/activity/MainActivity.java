/*
 * Builds the main menu as one button per string. First comes each entry of menu_items with a
 * MainMenuClickListener given its index, then each entry of page_items with a
 * MainPageClickListener given its own index, so a page item's child position is the length of
 * menu_items plus that index. It also starts the ad service, asks for ad consent and records
 * itself as the last screen on each resume, and openPage opens the signs screen at a page's top.
 */
package com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;

import ads.AdService;
import app.ui.ErrorLogger;
import app.ui.IndexAction;
import app.ui.MainMenuClickListener;
import app.ui.MainPageClickListener;
import prefs.AppPrefs;

/** The main menu: an item for each page and for the links, exit, favourites and share. */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final LinearLayout menu = findViewById(R.id.menu);
        final String[] menuItems = getResources().getStringArray(R.array.menu_items);
        for (int i = 0; i < menuItems.length; i++)
        {
            addItem(menu, menuItems[i], new MainMenuClickListener(this, i));
        }
        final String[] pageItems = getResources().getStringArray(R.array.page_items);
        for (int i = 0; i < pageItems.length; i++)
        {
            addItem(menu, pageItems[i], new MainPageClickListener(this, i));
        }
        // A consent failure goes to ErrorLogger.logWarning.
        AdService.initialize(this, new IndexAction(0)::apply);
        AdService.requestConsent(this, ErrorLogger::logWarning);
    }

    private void addItem(final LinearLayout menu, final String label, final View.OnClickListener listener)
    {
        final Button item = new Button(this);
        item.setText(label);
        item.setOnClickListener(listener);
        menu.addView(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Lets a later launch of the splash return to the menu.
        AppPrefs.get(this).preferences.edit().putString("ACTIVITY", "MainActivity").apply();
    }

    /** Opens the signs screen on page, at its top. */
    public void openPage(final int page)
    {
        // Scroll position 0 is the page's top. The keep comes before the start because
        // SignsActivity reads the page from the preferences in onCreate.
        SignsActivity.keep(this, page, 0);
        startActivity(new Intent(this, SignsActivity.class));
    }
}
