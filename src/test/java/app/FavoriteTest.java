/*
 * Checks the whole favourite round trip with Robolectric: a favourite named on the signs screen is
 * listed by the favourites screen and, when chosen, reopens its page at the image it was saved at.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.FavoriteActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest
{
    @Test
    public void savedFavouriteIsListedAndOpensItsPageAtItsPosition() throws Exception
    {
        final MainActivity main = Screens.follow(Screens.launch());
        main.openPage(12);
        final SignsActivity signs = Screens.follow(main);
        // idle runs the main looper so the scroll happens and the scroll listener stores position
        // 2 before the favourite is saved.
        signs.binding.recyclerView.scrollToPosition(2);
        Screens.idle(0);
        signs.binding.favourite.performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Fever");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("sign added in favourite", ShadowToast.getTextOfLatestToast());

        ((LinearLayout) main.findViewById(R.id.menu)).getChildAt(23).performClick();
        final FavoriteActivity favorites = Screens.follow(main);
        final ListView list = favorites.findViewById(R.id.favorites);
        // Each test runs on a fresh database, so the one saved favourite is at list position 0.
        assertEquals("Fever", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);
        final SignsActivity reopened = Screens.follow(favorites);
        // Page 12 at position 2 come from the favourite row through keep, not from the intent.
        assertEquals(12, reopened.pageIndex);
        assertEquals(2, reopened.binding.recyclerView.getFirstVisiblePosition());
    }
}
