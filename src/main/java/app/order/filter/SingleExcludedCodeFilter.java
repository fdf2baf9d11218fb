/*
 * Singleton code filter for the single code X, unlike ExcludedCodeFilter, which adds DF, NDF and
 * DC.
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingleExcludedCodeFilter
extends CodeFilter {
    public static final SingleExcludedCodeFilter INSTANCE = new SingleExcludedCodeFilter(CollectionsKt.listOf("X"), 2);

    public SingleExcludedCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
