package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ua;

import java.util.function.Consumer;

import interstitial.LoadCallback;
import model.ErrorInfo;

/**
 * Plain stand-in for the ad and consent services, which are not rebuilt here: initialising
 * completes, a requested interstitial loads, and the consent request fails for want of a server,
 * each answered later on the main looper.
 */
public final class AdService
{
    public static void initialize(final Context context, final Runnable onComplete)
    {
        post(onComplete);
    }

    public static void loadInterstitial(final Context context, final LoadCallback callback)
    {
        post(() -> callback.onLoaded(new ua()));
    }

    public static void requestConsent(final Context context, final Consumer<ErrorInfo> onFailure)
    {
        post(() -> onFailure.accept(new ErrorInfo(2, "No consent server in this stand-in")));
    }

    private static void post(final Runnable answer)
    {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
