/*
 * Drives the signs screen's navigation buttons: index 1 steps back a page, any index other than 0
 * or 1 steps forward, and index 0 returns to the main screen, showing an interstitial first when
 * one is loaded. Paging drops the adapter, clears the item list, and then calls loadPage(true) for
 * the new pageIndex.
 */
package app.ui;

import adsclient.AdBinder;
import adsclient.CallbackWrapper;
import adslog.AdLog;

import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ua;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import interstitial.FullScreenAd;

public final class SignsNavigationListener implements View.OnClickListener
{
    public final int index;
    public final SignsActivity activity;

    public SignsNavigationListener(final SignsActivity activity, final int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (this.index)
        {
            default:
            {
                final SignsActivity activity = this.activity;
                // 26 is the last page: at 26 only a toast appears and nothing is cleared, so this
                // button never moves pageIndex past 26.
                if (activity.pageIndex == 26)
                {
                    Toast.makeText(activity, "Last Page", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter is detached from the RecyclerView before items is emptied; the null
                // check skips this when no adapter is set.
                if (activity.adapter != null)
                {
                    activity.adapter = null;
                    activity.binding.recyclerView.setAdapter(null);
                }
                activity.items.clear();
                ++activity.pageIndex;
                activity.loadPage(true);
                return;
            }
            case 1:
            {
                final SignsActivity activity = this.activity;
                // Mirror of the forward branch: page 0 is the first page, and at 0 only a toast is
                // shown.
                if (activity.pageIndex == 0)
                {
                    Toast.makeText(activity, "First Page", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.adapter != null)
                {
                    activity.adapter = null;
                    activity.binding.recyclerView.setAdapter(null);
                }
                activity.items.clear();
                --activity.pageIndex;
                activity.loadPage(true);
                return;
            }
            case 0:
            {
                final SignsActivity activity = this.activity;
                // interstitialAd is filled by InterstitialAdLoadCallback.onLoaded; when no ad is
                // stored, the ad steps are skipped and navigation happens at once.
                activity.loadAd();
                if (activity.interstitialAd != null)
                {
                    // DelayedTask with index 1 takes its default branch and shows the stored ad
                    // 2100 ms later, while the loading toast is shown now.
                    new Handler().postDelayed(new DelayedTask(activity, 1), 2100L);
                    final Toast toast = Toast.makeText(activity.getApplicationContext(), " L O A D I N G   S H O R T   A D. . .\n\nYour support keep our apps free", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
                    toast.show();
                    final FullScreenAd ad = activity.interstitialAd;
                    final NoOpAdListener callback = new NoOpAdListener();
                    final ua internalAd = (ua) ad;
                    try
                    {
                        final AdBinder binder = internalAd.c;
                        if (binder != null)
                        {
                            // When the cast ad holds a binder, the no-op callback is attached
                            // through it so full-screen events are received and ignored; a
                            // RemoteException is only logged.
                            binder.setContentCallback(new CallbackWrapper(callback));
                        }
                    }
                    catch (final RemoteException rx)
                    {
                        AdLog.logError("#007 Could not call remote method.", rx);
                    }
                }
                // MainActivity is started and this activity finished right away, whether or not an
                // ad was found.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
