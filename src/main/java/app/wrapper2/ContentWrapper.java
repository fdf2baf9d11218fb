package app.wrapper2;

import xt.n_2;

/**
 * Wrapper that adds nothing to the base behaviour.
 */
public final class ContentWrapper extends BaseContentWrapper {
    public ContentWrapper(n_2 value) {
        super(value);
    }
}
