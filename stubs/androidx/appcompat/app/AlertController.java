package androidx.appcompat.app;

import android.view.View;

/** Stand-in for appcompat's AlertController, not served here: its AlertParams. */
public final class AlertController
{
    /** The dialog's content view. */
    public static final class AlertParams
    {
        public View view;
    }
}
