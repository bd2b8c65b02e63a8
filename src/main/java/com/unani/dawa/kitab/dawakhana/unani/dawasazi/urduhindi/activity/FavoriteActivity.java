/*
 * Lists the favourites saved in the database by name and, when one is chosen, reopens the signs
 * screen at that favourite's page and first visible image. The list is rebuilt in each onResume.
 * The page and position reach SignsActivity through the preferences, which its onCreate reads, and
 * not through the intent.
 */
package com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;

import java.util.ArrayList;

import db.DatabaseHelper;
import prefs.AppPrefs;

/** The saved favourites by name; choosing one opens its page at its scroll position. */
public class FavoriteActivity extends Activity
{
    public DatabaseHelper dbHelper;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        dbHelper = new DatabaseHelper(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Recording this screen lets a later launch of the splash return here.
        AppPrefs.get(this).preferences.edit().putString("ACTIVITY", "FavoriteActivity").apply();
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<int[]> places = new ArrayList<>();
        // Column 0 is the name, 1 the page and 2 the scroll position. names and places are filled
        // in step, so one list position indexes both, and try-with-resources closes the cursor.
        try (Cursor cursor = dbHelper.favorites())
        {
            while (cursor.moveToNext())
            {
                names.add(cursor.getString(0));
                places.add(new int[] {cursor.getInt(1), cursor.getInt(2)});
            }
        }
        final ListView list = findViewById(R.id.favorites);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
        {
            // keep must run before the start so the new screen reads this page, e.g. a favourite
            // saved on page 12 at image 2 reopens there.
            SignsActivity.keep(this, places.get(position)[0], places.get(position)[1]);
            startActivity(new Intent(this, SignsActivity.class));
        });
    }
}
