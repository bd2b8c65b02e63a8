package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView's scroll listener: told of scroll state changes and of scrolling. */
public abstract class ScrollListener
{
    public void onScrollStateChanged(final RecyclerView recyclerView, final int state)
    {
    }

    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
    {
    }
}
