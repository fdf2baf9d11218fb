package scanner;

import app.campaign.DialogCancelCallback;

/**
 * Holds a single dialog cancel callback that is fixed at construction.
 */
public final class Geo {
    public final DialogCancelCallback wrapped;

    public Geo(DialogCancelCallback wrapped2) {
        this.wrapped = wrapped2;
    }
}
