package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The image database. SplashTask creates its tables: SignsModel holds the sign images read from the
 * assets, favorite the saved favourites.
 */
public final class DatabaseHelper extends SQLiteOpenHelper
{
    private final Context context;

    public DatabaseHelper(final Context context)
    {
        super(context, "signs.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
    }

    /** Reads the asset folderName/fileName into a SignsModel row of page signId. */
    public void insertImage(final int signId, final String folderName, final String fileName) throws IOException
    {
        final ContentValues values = new ContentValues();
        try (InputStream in = context.getAssets().open(folderName + "/" + fileName))
        {
            final ByteArrayOutputStream image = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
            {
                image.write(buffer, 0, n);
            }
            values.put("image", image.toByteArray());
        }
        values.put("folderName", folderName);
        values.put("fileName", fileName);
        values.put("sisgnId", signId);
        getWritableDatabase().insert("SignsModel", null, values);
    }

    /** The images of page signId, in the order they were inserted. */
    public ArrayList<byte[]> pageImages(final int signId)
    {
        final ArrayList<byte[]> images = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT image FROM SignsModel WHERE sisgnId = ? ORDER BY id", new String[] {String.valueOf(signId)}))
        {
            while (cursor.moveToNext())
            {
                images.add(cursor.getBlob(0));
            }
        }
        return images;
    }

    /** The saved favourites: favoriteName, indexId, scrollingPosition, newest last. */
    public Cursor favorites()
    {
        return getReadableDatabase().rawQuery("SELECT favoriteName, indexId, scrollingPosition FROM favorite ORDER BY id", null);
    }
}
