package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Stand-in for androidx's ShareCompat, not served here: its IntentBuilder. */
public final class ShareCompat
{
    /** A send intent with streams, shown in a chooser; the app sets its fields directly. */
    public static final class IntentBuilder
    {
        private final Context context;
        public final Intent intent = new Intent(Intent.ACTION_SEND);
        public ArrayList<Uri> streams;
        public CharSequence chooserTitle;

        public IntentBuilder(final Context context)
        {
            this.context = context;
        }

        public void startChooser()
        {
            if (streams != null && streams.size() > 1)
            {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            }
            else if (streams != null && !streams.isEmpty())
            {
                intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        }
    }
}
