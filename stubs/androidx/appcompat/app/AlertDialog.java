package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog, not served here: a framework Dialog, with its show() and
 * dismiss().
 */
public final class AlertDialog extends Dialog
{
    public AlertDialog(final Context context)
    {
        super(context);
    }

    /** Makes a dialog that shows the view of its params, which the app sets directly. */
    public static final class Builder
    {
        private final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(final Context context)
        {
            this.context = context;
        }

        public AlertDialog create()
        {
            final AlertDialog dialog = new AlertDialog(context);
            dialog.setContentView(params.view);
            return dialog;
        }
    }
}
