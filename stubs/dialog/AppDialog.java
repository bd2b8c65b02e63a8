package dialog;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for appcompat's AlertDialog: a framework Dialog, with its show() and dismiss(). */
public final class AppDialog extends Dialog
{
    public AppDialog(final Context context)
    {
        super(context);
    }
}
