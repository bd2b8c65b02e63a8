package adslog;

import android.util.Log;

/** Plain stand-in for the ad service's logger. */
public final class AdLog
{
    public static void logError(final String message, final Throwable error)
    {
        Log.e("Ads", message, error);
    }
}
