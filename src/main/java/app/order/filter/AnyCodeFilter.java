/*
 * Singleton code filter built with flags 3, so CodeFilter ignores the null list and stores the
 * empty list.
 */
package app.order.filter;

import java.util.List;

public final class AnyCodeFilter
extends CodeFilter {
    public static final AnyCodeFilter INSTANCE = new AnyCodeFilter(null, 3);

    public AnyCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
