/*
 * Maps files-dir files to content Uris and opens them read-only.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for androidx's FileProvider: serves the files of the app's files dir under content
 * Uris of the authority that the manifest declares for it.
 */
public class FileProvider extends ContentProvider
{
    public static Uri getUriForFile(final Context context, final String authority, final File file)
    {
        final String root = context.getFilesDir().getAbsolutePath() + "/";
        final String path = file.getAbsolutePath();
        if (!path.startsWith(root))
        {
            throw new IllegalArgumentException("Not in the files dir: " + path);
        }
        // Androidx puts a configured root name first in the path; this stub appends the relative
        // path alone.
        return new Uri.Builder().scheme("content").authority(authority).appendEncodedPath(path.substring(root.length())).build();
    }

    @Override
    public ParcelFileDescriptor openFile(final Uri uri, final String mode) throws FileNotFoundException
    {
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] args, final String order)
    {
        return null;
    }

    @Override
    public String getType(final Uri uri)
    {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values)
    {
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] args)
    {
        return 0;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] args)
    {
        return 0;
    }
}
