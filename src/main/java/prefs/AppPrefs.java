package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, one instance over its SharedPreferences, and the asset folders of the
 * sign images: folder i holds the images of page i.
 */
public final class AppPrefs
{
    public static final String[] folderNames = new String[110];

    static
    {
        for (int i = 0; i < folderNames.length; i++)
        {
            folderNames[i] = "sign" + i;
        }
    }

    private static AppPrefs instance;

    private final Context context;
    public final SharedPreferences preferences;

    private AppPrefs(final Context context)
    {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized AppPrefs get(final Context context)
    {
        final Context application = context.getApplicationContext();
        if (instance == null || instance.context != application)
        {
            instance = new AppPrefs(application);
        }
        return instance;
    }
}
