package app.wrapper2;

import xt.n_2;

/**
 * Base for wrappers that hold one content value fixed at construction.
 */
public abstract class BaseContentWrapper {
    public final Object content;

    public BaseContentWrapper(n_2 value) {
        this.content = value;
    }

    public final Object getContent() {
        return this.content;
    }
}
