package app.ui;

/**
 * Holds the id given at construction. apply() treats 0 as MainActivity and every other id as
 * SignsActivity.
 */
public final class IndexAction
{
    public final int id;

    public IndexAction(final int id)
    {
        this.id = id;
    }

    // Runs when the screen's ad initialisation completes; neither screen has anything to do then.
    public final void apply()
    {
        switch (this.id)
        {
            case 0:
            {
                return;
            }
            default:
            {
                return;
            }
        }
    }
}
