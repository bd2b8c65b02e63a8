package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app as the system does: launches, runs the main looper, follows started screens. */
final class Screens
{
    /** The first launch: the splash builds the image database and opens the main menu. */
    static SplashActivity launch()
    {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        return splash;
    }

    static void idle(final long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the screen that from started last and runs what it posts. */
    static <T extends Activity> T follow(final Activity from) throws ClassNotFoundException
    {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen of intent as the system does and runs what it posts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(final Intent intent) throws ClassNotFoundException
    {
        final Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        final T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** The texts that the screen shows, in the order of its views. */
    static List<String> texts(final Activity activity)
    {
        final List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(final View view, final List<String> texts)
    {
        if (view instanceof TextView && view.isShown())
        {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The share: files/sharesc.png, written from the screen, reaches the "Share" chooser as a content Uri with the text. */
    static void assertSharesScreenshot(final Activity screen, final Intent chooser) throws IOException
    {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install App"));
        final Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + screen.getPackageName() + ".provider/sharesc.png", uri.toString());
        final byte[] written = Files.readAllBytes(new File(screen.getFilesDir(), "sharesc.png").toPath());
        assertTrue(written.length > 0);
        try (InputStream shared = screen.getContentResolver().openInputStream(uri))
        {
            assertArrayEquals(written, shared.readAllBytes());
        }
    }
}
