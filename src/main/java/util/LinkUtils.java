package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkUtils
{
    /** Opens the link in whatever app views it. */
    public static void openUrl(final Context context, final String url)
    {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
