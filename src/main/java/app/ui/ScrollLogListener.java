/*
 * Logs the first visible item position of a RecyclerView each time it scrolls; scroll state
 * changes are ignored.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLogListener extends RecyclerView.OnScrollListener
{
    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int state) {
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // The cast needs a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException here.
        Log.d("findLastVisibleItem", "firstElementPosition: " + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
