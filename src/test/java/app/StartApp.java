package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric, and prints each screen that opens with
 * the texts it shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Activity screen = Screens.launch();
        System.out.println(screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
        while (shadowOf(screen).peekNextStartedActivity() != null)
        {
            screen = Screens.follow(screen);
            System.out.println(screen.getClass().getSimpleName() + ": " + Screens.texts(screen));
        }
    }
}
