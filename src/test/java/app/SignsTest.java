/*
 * Drives the signs screen after a first launch. It covers next and previous between pages, the
 * ends at pages 0 and 26, the favourite dialog, share, close and scroll tracking, and the
 * interstitial ad on home and after a failed load. Each screen is opened as the main menu does,
 * through openPage and then following the started intent.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.android.gms.internal.ads.ua;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.AdLoadError;
import app.ui.InterstitialAdLoadCallback;
import app.ui.NoOpAdListener;

@RunWith(RobolectricTestRunner.class)
public class SignsTest
{
    private MainActivity main;

    @Before
    public void launch() throws Exception
    {
        main = Screens.follow(Screens.launch());
    }

    /** Opens the signs screen on page, as the main menu does. */
    private SignsActivity open(final int page) throws Exception
    {
        // openPage keeps the page at position 0 before the screen is created.
        main.openPage(page);
        return Screens.follow(main);
    }

    @Test
    public void nextAndPreviousShowTheirPageFromItsTop() throws Exception
    {
        final SignsActivity signs = open(10);
        // Scrolled away from the top first, so the check below shows that next resets the position
        // to 0.
        signs.binding.recyclerView.scrollToPosition(2);
        Screens.idle(0);
        signs.binding.next.performClick();
        Screens.idle(0);
        assertEquals(11, signs.pageIndex);
        // items must equal page 11's images alone, not page 10's with page 11's appended.
        assertArrayEquals(signs.dbHelper.pageImages(11).toArray(), signs.items.toArray());
        assertEquals(4, signs.binding.recyclerView.getCount());
        assertEquals(0, signs.binding.recyclerView.getFirstVisiblePosition());
        signs.binding.previous.performClick();
        Screens.idle(0);
        assertEquals(10, signs.pageIndex);
        assertArrayEquals(signs.dbHelper.pageImages(10).toArray(), signs.items.toArray());
    }

    @Test
    public void lastAndFirstPagesGoNoFurther() throws Exception
    {
        // Page 26 is the last page with images; next there shows a toast and leaves pageIndex at
        // 26.
        final SignsActivity last = open(26);
        last.binding.next.performClick();
        assertEquals("Last Page", ShadowToast.getTextOfLatestToast());
        assertEquals(26, last.pageIndex);
        final SignsActivity first = open(0);
        first.binding.previous.performClick();
        assertEquals("First Page", ShadowToast.getTextOfLatestToast());
        assertEquals(0, first.pageIndex);
    }

    @Test
    public void favouriteDialogWantsANameAndCancelCloses() throws Exception
    {
        open(3).binding.favourite.performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.save).performClick();
        assertEquals("enter name", ShadowToast.getTextOfLatestToast());
        // An empty name gives a toast and keeps the dialog open; cancel dismisses it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheScreenshotToTheChooser() throws Exception
    {
        final SignsActivity signs = open(3);
        signs.binding.share.performClick();
        Screens.assertSharesScreenshot(signs, shadowOf(signs).getNextStartedActivity());
    }

    @Test
    public void closeFinishesTheApp() throws Exception
    {
        final SignsActivity signs = open(3);
        signs.binding.close.performClick();
        // Close finishes the screen rather than starting another.
        assertTrue(signs.isFinishing());
    }

    @Test
    public void scrollingIsLoggedAndKept() throws Exception
    {
        final SignsActivity signs = open(3);
        signs.binding.recyclerView.scrollToPosition(2);
        Screens.idle(0);
        // The scroll listener stores the first visible image, and ScrollLogListener logs it under
        // the tag "findLastVisibleItem".
        assertEquals(2, signs.scrollPosition);
        assertEquals("firstElementPosition: 2", ShadowLog.getLogsForTag("findLastVisibleItem").get(ShadowLog.getLogsForTag("findLastVisibleItem").size() - 1).msg);
    }

    @Test
    public void homeShowsTheHeldAdAfterItsDelayAndOpensTheMainMenu() throws Exception
    {
        final SignsActivity signs = open(3);
        // Holds the ad loaded when the screen was created, before home asks for another.
        final ua held = (ua) signs.interstitialAd;
        signs.binding.home.performClick();
        // Home gives the held ad a NoOpAdListener.
        assertTrue(held.c.contentCallback.callback instanceof NoOpAdListener);
        // The main menu is started and this screen finishes at once, while the ad waits.
        assertEquals(MainActivity.class, Screens.follow(signs).getClass());
        assertTrue(signs.isFinishing());
        // home asked for another ad too: the one held when the delay ends is shown.
        assertFalse(((ua) signs.interstitialAd).shown);
        // Running 2100 ms of main looper time lets the delayed show happen.
        Screens.idle(2100);
        assertTrue(((ua) signs.interstitialAd).shown);
    }

    @Test
    public void homeWithoutAnAdOpensTheMainMenuAtOnce() throws Exception
    {
        final SignsActivity signs = open(3);
        // With no ad held, home still opens the menu.
        signs.interstitialAd = null;
        signs.binding.home.performClick();
        assertEquals(MainActivity.class, Screens.follow(signs).getClass());
        assertTrue(signs.isFinishing());
    }

    @Test
    public void failedAdLoadAsksAgain() throws Exception
    {
        final SignsActivity signs = open(3);
        signs.interstitialAd = null;
        // The failure callback leaves interstitialAd null at once; the new request completes on
        // the next run of the main looper.
        new InterstitialAdLoadCallback(signs).onFailedToLoad(new AdLoadError(3, "No fill"));
        assertNull(signs.interstitialAd);
        Screens.idle(0);
        assertTrue(signs.interstitialAd instanceof ua);
    }
}
