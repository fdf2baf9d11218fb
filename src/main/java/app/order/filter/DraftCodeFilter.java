/*
 * Singleton code filter for the single code D, kept because flags 2 leaves bit 1 clear.
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DraftCodeFilter
extends CodeFilter {
    public static final DraftCodeFilter INSTANCE = new DraftCodeFilter(CollectionsKt.listOf("D"), 2);

    public DraftCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
