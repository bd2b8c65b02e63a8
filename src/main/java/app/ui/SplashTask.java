/*
 * Runs the splash screen's deferred steps, chosen by index. Index 0 rebuilds the database from
 * bundled assets: it drops and recreates the SignsModel and favorite tables and inserts one record
 * per asset file in each of 110 folders. It then opens the main screen and sets "saved" in
 * preferences. Any other index opens the screen named by the stored "ACTIVITY" preference and
 * closes the splash.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.FavoriteActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SplashActivity;

import java.io.IOException;

import prefs.AppPrefs;

public final class SplashTask implements Runnable
{
    public final int index;
    public final SplashActivity activity;

    public SplashTask(final SplashActivity activity, final int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (this.index)
        {
            default:
            {
                final SplashActivity activity = this.activity;
                Intent intent;
                // "SignsActivity" opens the signs screen and "FavoriteActivity" opens the
                // favourites screen; any other value, including the default "Splash" when nothing
                // is stored, opens the main screen.
                if (AppPrefs.get(activity).preferences.getString("ACTIVITY", "Splash").equals("SignsActivity"))
                {
                    intent = new Intent(activity, SignsActivity.class);
                    activity.startActivity(intent);
                }
                else if (!AppPrefs.get(activity).preferences.getString("ACTIVITY", "Splash").equals("FavoriteActivity"))
                {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                else
                {
                    intent = new Intent(activity, FavoriteActivity.class);
                    activity.startActivity(intent);
                }
                // Finishing the splash keeps it off the back stack, so pressing back from the
                // opened screen does not return here.
                activity.finish();
                return;
            }
            case 0:
            {
                final SplashActivity activity = this.activity;
                // The returned instance is not kept; only the static folderNames array is read
                // after it, at positions 0 to 109.
                AppPrefs.get(activity);
                final String[] folders = AppPrefs.folderNames;
                final SQLiteOpenHelper helper = activity.dbHelper;
                // Dropping both tables first erases saved favourites and earlier image records, so
                // each run starts from empty tables rather than adding duplicate rows.
                helper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS SignsModel");
                helper.getWritableDatabase().execSQL("DROP TABLE IF EXISTS favorite");
                helper.getWritableDatabase().execSQL("CREATE TABLE SignsModel (id INTEGER PRIMARY KEY AUTOINCREMENT, image BLOB,folderName TEXT,fileName TEXT,sisgnId INTEGER)");
                helper.getWritableDatabase().execSQL("CREATE TABLE favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, favoriteName TEXT,indexId INTEGER,scrollingPosition INTEGER)");
                Log.d("SignNameListCount", "Size: 110");
                for (int i = 0; i < 110; i++)
                {
                    try
                    {
                        final String[] list = activity.getAssets().list(folders[i]);
                        Log.d("Folder/ImagesCount", folders[i] + " - " + list.length);
                        // Each file is passed with its folder position i, so every image in folder
                        // 3 is inserted with 3 as its first argument.
                        for (int j = 0; j < list.length; ++j)
                        {
                            Log.d("Image", list[j]);
                            activity.dbHelper.insertImage(i, folders[i], list[j]);
                        }
                    }
                    // A folder that cannot be listed is skipped.
                    catch (final IOException ex) {}
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                // The "saved" flag is written after the next screen is started and this one
                // finished; apply stores it asynchronously.
                final SharedPreferences.Editor edit = AppPrefs.get(activity).preferences.edit();
                edit.putBoolean("saved", true);
                edit.apply();
                Log.d("SlashLog", "totalSize >= 9999");
                return;
            }
        }
    }
}
