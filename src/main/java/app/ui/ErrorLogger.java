package app.ui;

import android.util.Log;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;

import model.ErrorInfo;

public final class ErrorLogger
{
    /**
     * Logs "code: message" as a warning under the tag ContentValues; nothing is thrown.
     */
    public static void logWarning(final ErrorInfo error)
    {
        final int flag = MainActivity.staticFlag;
        Log.w("ContentValues", error.code + ": " + error.message);
    }
}
