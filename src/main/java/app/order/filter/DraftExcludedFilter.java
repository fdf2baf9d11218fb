/*
 * Singleton code filter for code D whose INSTANCE makes CodeFilter.matchState return false.
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DraftExcludedFilter
extends CodeFilter {
    public static final DraftExcludedFilter INSTANCE = new DraftExcludedFilter(CollectionsKt.listOf("D"), 2);

    public DraftExcludedFilter(List codes, int flags) {
        super(codes, flags);
    }
}
