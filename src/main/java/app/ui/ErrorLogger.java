/*
 * Writes an error's code and message as one warning log line, "code: message".
 */
package app.ui;

import android.util.Log;

import model.ErrorInfo;

public final class ErrorLogger
{
    public static void logWarning(final ErrorInfo error)
    {
        Log.w("ContentValues", error.code + ": " + error.message);
    }
}
