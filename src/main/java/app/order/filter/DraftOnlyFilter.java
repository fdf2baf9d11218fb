/*
 * Singleton code filter for code D whose INSTANCE makes CodeFilter.matchState return true.
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DraftOnlyFilter
extends CodeFilter {
    public static final DraftOnlyFilter INSTANCE = new DraftOnlyFilter(CollectionsKt.listOf("D"), 2);

    public DraftOnlyFilter(List codes, int flags) {
        super(codes, flags);
    }
}
