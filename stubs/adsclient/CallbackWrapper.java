package adsclient;

import ads.FullScreenCallback;

/** Plain stand-in for the ad service's wrapper that carries a content callback over its binder. */
public final class CallbackWrapper
{
    public final FullScreenCallback callback;

    public CallbackWrapper(final FullScreenCallback callback)
    {
        this.callback = callback;
    }
}
