/*
 * Shows adapter items as a ListView, binds rows through view holders, and forwards list scroll
 * events to the added scroll listeners.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Stand-in for androidx's RecyclerView, which no registry here serves: a ListView that shows the
 * items of its adapter and tells its scroll listeners when it scrolls.
 */
public class RecyclerView extends ListView
{
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    public RecyclerView(final Context context)
    {
        this(context, null);
    }

    public RecyclerView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int state)
            {
                for (final OnScrollListener listener : scrollListeners)
                {
                    listener.onScrollStateChanged(RecyclerView.this, state);
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int first, final int visible, final int total)
            {
                for (final OnScrollListener listener : scrollListeners)
                {
                    // Always passes dx and dy of 0, unlike androidx, which gives the scroll
                    // distance in pixels.
                    listener.onScrolled(RecyclerView.this, 0, 0);
                }
            }
        });
    }

    public void setLayoutManager(final LinearLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LinearLayoutManager getLayoutManager()
    {
        return layoutManager;
    }

    public void addOnScrollListener(final OnScrollListener listener)
    {
        scrollListeners.add(listener);
    }

    /** The item at position becomes the first visible one at the next layout. */
    public void scrollToPosition(final int position)
    {
        setSelection(position);
    }

    /** A list adapter that makes its rows from view holders. */
    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter
    {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int getCount()
        {
            return getItemCount();
        }

        @Override
        public Object getItem(final int position)
        {
            return position;
        }

        @Override
        public long getItemId(final int position)
        {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(final int position, final View convertView, final ViewGroup parent)
        {
            // Always asks for view type 0, unlike androidx, which passes the adapter's view type
            // for the position.
            final VH holder = convertView == null ? onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
            holder.itemView.setTag(holder);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    /** Told of scroll state changes and of scrolling. */
    public abstract static class OnScrollListener
    {
        public void onScrollStateChanged(final RecyclerView recyclerView, final int state)
        {
        }

        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
        {
        }
    }

    public abstract static class ViewHolder
    {
        public final View itemView;

        public ViewHolder(final View itemView)
        {
            this.itemView = itemView;
        }
    }
}
