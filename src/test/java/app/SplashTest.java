/*
 * Checks the splash's two paths. The first launch fills the image database and opens the main
 * menu. A later launch, once "saved" is set, waits and opens the screen recorded under "ACTIVITY",
 * which can be the signs screen at the page and image kept when it was paused.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.FavoriteActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    @Test
    public void firstLaunchBuildsTheImageDatabaseAndOpensTheMainMenu() throws Exception
    {
        final SplashActivity splash = Screens.launch();
        // 27 page folders of 4 images each; the other folders have no assets.
        assertEquals(108, DatabaseUtils.queryNumEntries(splash.dbHelper.getReadableDatabase(), "SignsModel"));
        // Page 26, the last with images, has its 4 rows.
        assertEquals(4, splash.dbHelper.pageImages(26).size());
        // "saved" set to true makes a later launch take the delayed path.
        assertTrue(AppPrefs.get(splash).preferences.getBoolean("saved", false));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class, Screens.follow(splash).getClass());
    }

    @Test
    public void laterLaunchOpensTheScreenRecordedInActivity()
    {
        // Each recorded name and the screen it must open; an unknown name or none falls back to
        // the main menu.
        final Object[][] routes = {
            {"SignsActivity", SignsActivity.class},
            {"FavoriteActivity", FavoriteActivity.class},
            {"MainActivity", MainActivity.class},
            {"Unknown", MainActivity.class},
            {null, MainActivity.class},
        };
        for (final Object[] route : routes)
        {
            final SharedPreferences preferences = AppPrefs.get(RuntimeEnvironment.getApplication()).preferences;
            // commit writes before the splash is built, so its onCreate sees "saved" as true.
            preferences.edit().putBoolean("saved", true).putString("ACTIVITY", (String) route[0]).commit();
            final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // 1500 ms matches the splash's delay before it moves on.
            Screens.idle(1500);
            assertEquals(((Class<?>) route[1]).getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void laterLaunchReopensTheSignsScreenWhereItWasLeft() throws Exception
    {
        final MainActivity main = Screens.follow(Screens.launch());
        main.openPage(20);
        // Built directly rather than followed, so the test keeps the controller to pause and stop
        // it.
        final ActivityController<SignsActivity> signs = Robolectric.buildActivity(SignsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        signs.get().binding.recyclerView.scrollToPosition(3);
        Screens.idle(0);
        // Pausing keeps page 20 at image 3, and the screen's onResume had recorded SignsActivity
        // as the last screen, replacing the menu's entry.
        signs.pause().stop();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idle(1500);
        final SignsActivity reopened = Screens.follow(splash);
        assertEquals(20, reopened.pageIndex);
        // Both come back from the preferences, not from an intent.
        assertEquals(3, reopened.binding.recyclerView.getFirstVisiblePosition());
    }
}
