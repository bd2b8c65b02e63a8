package dialog;

import android.view.View;

/** Stand-in for appcompat's AlertController.AlertParams: the dialog's content view. */
public final class DialogParams
{
    public View view;
}
