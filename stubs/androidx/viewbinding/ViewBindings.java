package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx's ViewBindings, not served here: finds a descendant of a view by id. */
public final class ViewBindings
{
    public static View findChildViewById(final View rootView, final int id)
    {
        if (rootView instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                final View view = group.getChildAt(i).findViewById(id);
                if (view != null)
                {
                    return view;
                }
            }
        }
        return null;
    }
}
