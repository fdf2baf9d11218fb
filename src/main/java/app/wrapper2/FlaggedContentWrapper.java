package app.wrapper2;

import xt.n_2;

/**
 * The int argument is ignored, so both constructors behave the same.
 */
public final class FlaggedContentWrapper extends BaseContentWrapper {

    public FlaggedContentWrapper(n_2 value) {
        super(value);
    }

    public FlaggedContentWrapper(n_2 value, int i) {
        super(value);
    }
}
