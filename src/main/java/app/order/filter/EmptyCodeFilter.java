/*
 * Singleton built with flags 3, so the null list becomes the empty list.
 */
package app.order.filter;

import java.util.List;

public final class EmptyCodeFilter
extends CodeFilter {
    public static final EmptyCodeFilter INSTANCE = new EmptyCodeFilter(null, 3);

    public EmptyCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
