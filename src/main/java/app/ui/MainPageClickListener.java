/*
 * Opens one of three main-activity pages when tapped: index 0 opens page 5, index 1 opens page 6,
 * and any other index opens page 7.
 */
package app.ui;

import android.view.View;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;

public final class MainPageClickListener implements View.OnClickListener
{
    public final int index;
    public final MainActivity activity;

    public MainPageClickListener(final MainActivity activity, final int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (this.index)
        {
            default:
            {
                this.activity.openPage(7);
                return;
            }
            case 0:
            {
                this.activity.openPage(5);
                return;
            }
            case 1:
            {
                // This is the last case, so leaving the switch without a return ends onClick just
                // as the other branches do.
                this.activity.openPage(6);
            }
        }
    }
}
