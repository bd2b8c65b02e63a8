package dialog;

/** Stand-in for the holder of a captured value: one public value. */
public final class ValueRef
{
    public Object value;
}
