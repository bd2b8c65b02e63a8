package com.google.android.gms.internal.ads;

import android.app.Activity;

import adsclient.AdBinder;
import interstitial.FullScreenAd;

/**
 * Plain stand-in for the ad service's interstitial: showing it only records that it was shown and
 * tells the content callback set on its binder c.
 */
public final class ua extends FullScreenAd
{
    public final AdBinder c = new AdBinder();
    public boolean shown;

    @Override
    public void show(final Activity activity)
    {
        shown = true;
        if (c.contentCallback != null)
        {
            c.contentCallback.callback.onAdShowedFullScreenContent();
            c.contentCallback.callback.onAdImpression();
        }
    }
}
