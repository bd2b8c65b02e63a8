package alert;

import android.content.Context;

import dialog.AppDialog;
import dialog.DialogParams;

/** Stand-in for appcompat's AlertDialog.Builder: makes a dialog that shows the view of its params. */
public final class DialogBuilder
{
    private final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(final Context context)
    {
        this.context = context;
    }

    public AppDialog create()
    {
        final AppDialog dialog = new AppDialog(context);
        dialog.setContentView(params.view);
        return dialog;
    }
}
