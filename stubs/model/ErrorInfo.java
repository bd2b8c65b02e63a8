package model;

/** Plain stand-in for the consent service's form error: a code and a message. */
public final class ErrorInfo
{
    public final int code;
    public final String message;

    public ErrorInfo(final int code, final String message)
    {
        this.code = code;
        this.message = message;
    }
}
