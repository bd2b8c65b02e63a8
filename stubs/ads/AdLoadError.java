package ads;

/** Plain stand-in for the ad service's load error: a code and a message. */
public final class AdLoadError
{
    public final int code;
    public final String message;

    public AdLoadError(final int code, final String message)
    {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString()
    {
        return code + ": " + message;
    }
}
