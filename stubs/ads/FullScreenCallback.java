package ads;

/** Plain stand-in for the ad service's full-screen content callback; every event is ignored here. */
public abstract class FullScreenCallback
{
    public void onAdClicked()
    {
    }

    public void onAdImpression()
    {
    }

    public void onAdShowedFullScreenContent()
    {
    }

    public void onAdDismissedFullScreenContent()
    {
    }
}
