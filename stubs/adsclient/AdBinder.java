package adsclient;

import android.os.RemoteException;

/** Plain stand-in for the ad service's remote binder: holds the content callback. */
public class AdBinder
{
    public CallbackWrapper contentCallback;

    public void setContentCallback(final CallbackWrapper callback) throws RemoteException
    {
        contentCallback = callback;
    }
}
