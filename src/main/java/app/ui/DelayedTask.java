/*
 * Deferred work for the signs screen, chosen by index: 0 scrolls the list back to the position
 * stored under "scrollPosition" (0 when none is stored), and any other value shows the activity's
 * loaded interstitial ad.
 */
package app.ui;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import prefs.AppPrefs;

public final class DelayedTask implements Runnable
{
    /**
     * Selects the branch in run; SignsNavigationListener posts index 1, which takes the default
     * branch and shows the ad.
     */
    public final int index;
    public final SignsActivity activity;

    public DelayedTask(final SignsActivity activity, final int index)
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
                final SignsActivity activity = this.activity;
                activity.interstitialAd.show(activity);
                return;
            }
            case 0:
            {
                final SignsActivity activity = this.activity;
                activity.binding.recyclerView.scrollToPosition(AppPrefs.get(activity).preferences.getInt("scrollPosition", 0));
                return;
            }
        }
    }
}
