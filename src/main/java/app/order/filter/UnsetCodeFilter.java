/*
 * Singleton built with flags 3, so the null list becomes the empty list.
 */
package app.order.filter;

import java.util.List;

public final class UnsetCodeFilter
extends CodeFilter {
    public static final UnsetCodeFilter INSTANCE = new UnsetCodeFilter(null, 3);

    public UnsetCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
