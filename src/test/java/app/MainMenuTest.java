/*
 * Clicks the main menu's buttons by child position and checks where each leads: which page opens
 * and at which image, which links are viewed, exit, favourites, share, and how a consent failure
 * is logged. Each test first runs a first launch through the splash to the menu, so the image
 * database is built.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.FavoriteActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
    private MainActivity main;

    @Before
    public void launch() throws Exception
    {
        main = Screens.follow(Screens.launch());
    }

    /** Clicks the main menu item: MainMenuClickListener index, or 29 + MainPageClickListener index. */
    private Intent click(final int item)
    {
        ((LinearLayout) main.findViewById(R.id.menu)).getChildAt(item).performClick();
        // The intent the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pageItemOpensThatPagesImages() throws Exception
    {
        // Child 0 opens page 8. Its first image's bytes equal the asset sign8/1.png, in folder
        // sign8 for page 8.
        final SignsActivity signs = Screens.start(click(0));
        assertEquals(8, signs.pageIndex);
        assertEquals(4, signs.binding.recyclerView.getCount());
        try (InputStream asset = main.getAssets().open("sign8/1.png"))
        {
            assertArrayEquals(asset.readAllBytes(), signs.items.get(0));
        }
    }

    @Test
    public void eachPageItemOpensItsPageAtItsTop()
    {
        // Pairs of menu child and the page it keeps. Children 29 to 31 are the first three page
        // items, opening pages 5, 6 and 7.
        final int[][] itemPages = {{5, 13}, {7, 14}, {16, 23}, {18, 24}, {20, 26}, {24, 0}, {27, 3}, {29, 5}, {30, 6}, {31, 7}};
        for (final int[] itemPage : itemPages)
        {
            assertEquals(SignsActivity.class.getName(), click(itemPage[0]).getComponent().getClassName());
            assertEquals("item " + itemPage[0], itemPage[1], AppPrefs.get(main).preferences.getInt("pageIndex", -1));
            // Every one of these opens at scroll position 0, the top.
            assertEquals(0, AppPrefs.get(main).preferences.getInt("scrollPosition", -1));
        }
    }

    @Test
    public void rateBlogAndChannelOpenTheirLinks()
    {
        // Children 6, 17 and 21 start view intents; the rate link points at this app's own
        // package.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), click(6).getData());
        assertEquals(Uri.parse("https://blog.example/p/pp.html"), click(17).getData());
        final Intent channel = click(21);
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/"), channel.getData());
    }

    @Test
    public void exitFinishesTheApp()
    {
        click(22);
        assertTrue(main.isFinishing());
    }

    @Test
    public void favouritesOpensTheFavouritesScreen()
    {
        final Intent favourites = click(23);
        assertEquals(FavoriteActivity.class.getName(), favourites.getComponent().getClassName());
        // The favourites intent carries the extra isFavourite set to true.
        assertTrue(favourites.getBooleanExtra("isFavourite", false));
    }

    @Test
    public void shareSendsTheScreenshotToTheChooser() throws Exception
    {
        // Child 28 shares.
        Screens.assertSharesScreenshot(main, click(28));
    }

    @Test
    public void consentFailureIsLoggedAsCodeAndMessage()
    {
        // The consent request fails at launch, and the first log under the tag "ContentValues"
        // joins the error code and the message with ": ".
        assertEquals("2: No consent server in this stand-in", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }
}
