package interstitial;

import android.app.Activity;

/** Plain stand-in for the ad service's interstitial ad. */
public abstract class FullScreenAd
{
    public abstract void show(Activity activity);
}
