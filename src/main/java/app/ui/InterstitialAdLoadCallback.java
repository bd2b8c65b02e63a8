/*
 * Receives the outcome of an interstitial ad load for the signs screen. A failure is logged and
 * triggers another loadAd call on the activity. A success stores the ad in the activity's
 * interstitialAd field, where SignsNavigationListener checks for it and DelayedTask shows it.
 */
package app.ui;

import android.util.Log;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import ads.AdLoadError;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;

public final class InterstitialAdLoadCallback extends LoadCallback
{
    public final SignsActivity activity;

    public InterstitialAdLoadCallback(final SignsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailedToLoad(final AdLoadError error)
    {
        Log.d("LoadInterAds", error.toString());
        this.activity.loadAd();
    }

    @Override
    public final void onLoaded(final Object o)
    {
        final FullScreenAd ad = (FullScreenAd) o;
        this.activity.interstitialAd = ad;
        Log.i("LoadInterAds", "onAdLoaded");
    }
}
