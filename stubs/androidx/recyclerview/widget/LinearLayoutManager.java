package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx's LinearLayoutManager: reports the first visible item of its list. */
public class LinearLayoutManager
{
    RecyclerView recyclerView;

    public LinearLayoutManager(final Context context)
    {
    }

    public int findFirstVisibleItemPosition()
    {
        return recyclerView == null ? -1 : recyclerView.getFirstVisiblePosition();
    }
}
