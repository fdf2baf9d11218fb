package app.textfield;

import F0.e_2;

public abstract class ComposableSingletons {
    /**
     * Wraps the no-op content in a reusable singleton lambda; the number is its fixed key.
     */
    public static final e_2 contentLambda = new e_2(NoOpContent.instance, false, 1767069342);
}
