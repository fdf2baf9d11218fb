/*
 * Content with a size of zero and a fixed string form, shared through the EMPTY instance.
 */
package app.content2;

import outgoing.Content;

public final class EmptyContent extends Content {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public Long getSize() {
        return 0L;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
