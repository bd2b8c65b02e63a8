package interstitial;

import ads.AdLoadError;

/** Plain stand-in for the ad service's interstitial load callback. */
public abstract class LoadCallback
{
    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(AdLoadError error);
}
