package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for androidx's LinearLayoutCompat: a plain LinearLayout that layouts can use as root. */
public class LinearLayoutCompat extends LinearLayout
{
    public LinearLayoutCompat(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }
}
