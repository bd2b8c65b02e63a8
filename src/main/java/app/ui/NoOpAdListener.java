package app.ui;

import ads.FullScreenCallback;

// Full-screen ad callback that ignores its events.
public final class NoOpAdListener extends FullScreenCallback {
    /**
     * Both overrides are empty; callbacks not overridden keep the base class behaviour.
     */
    @Override
    public final void onAdClicked() {}

    @Override
    public final void onAdImpression() {}
}
