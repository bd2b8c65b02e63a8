package app.ui;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

/**
 * Holds the id given at construction. apply() treats 0 as MainActivity and every other id as
 * SignsActivity.
 */
public final class IndexAction
{
    public final int id;

    public IndexAction(final int id)
    {
        this.id = id;
    }

    // Only reads the static state of the activity that matches the id.
    public final void apply()
    {
        switch (this.id)
        {
            case 0:
            {
                final int flag = MainActivity.staticFlag;
                return;
            }
            default:
            {
                final int flag = SignsActivity.staticFlag;
                return;
            }
        }
    }
}
