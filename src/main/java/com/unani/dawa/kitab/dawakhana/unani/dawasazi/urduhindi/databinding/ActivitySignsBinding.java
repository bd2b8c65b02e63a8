/*
 * Binds the views of the activity_signs layout. bind looks up each required child by id and throws
 * if any is missing, and the private constructor casts the found views into typed fields. The
 * order of ids in bind must match the indices the constructor reads: 0 for the list through 6 for
 * the favourite button.
 */
package com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;

/** View binding of layout activity_signs. */
public final class ActivitySignsBinding
{
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button home;
    public final Button previous;
    public final Button next;
    public final Button share;
    public final Button close;
    public final Button favourite;

    private ActivitySignsBinding(final LinearLayout rootView, final View[] views)
    {
        this.rootView = rootView;
        this.recyclerView = (RecyclerView) views[0];
        this.home = (Button) views[1];
        this.previous = (Button) views[2];
        this.next = (Button) views[3];
        this.share = (Button) views[4];
        this.close = (Button) views[5];
        this.favourite = (Button) views[6];
    }

    public static ActivitySignsBinding inflate(final LayoutInflater inflater)
    {
        // Inflated with no parent and not attached; the caller sets the root as the content view.
        return bind(inflater.inflate(R.layout.activity_signs, null, false));
    }

    public static ActivitySignsBinding bind(final View rootView)
    {
        final int[] ids = {R.id.recyclerView, R.id.home, R.id.previous, R.id.next, R.id.share, R.id.close, R.id.favourite};
        final View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++)
        {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null)
            {
                // The message names the missing id's resource, so a layout without the favourite
                // button fails with that id's name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new ActivitySignsBinding((LinearLayout) rootView, views);
    }
}
