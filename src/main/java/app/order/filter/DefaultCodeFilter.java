/*
 * Singleton built with flags 3, so the null list is replaced by the empty list.
 */
package app.order.filter;

import java.util.List;

public final class DefaultCodeFilter
extends CodeFilter {
    public static final DefaultCodeFilter INSTANCE = new DefaultCodeFilter(null, 3);

    public DefaultCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
