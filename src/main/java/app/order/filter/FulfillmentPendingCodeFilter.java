/*
 * Singleton code filter for the single code FP. Flags 2 keeps the list, so joinCodes gives "FP".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FulfillmentPendingCodeFilter
extends CodeFilter {
    public static final FulfillmentPendingCodeFilter INSTANCE = new FulfillmentPendingCodeFilter(CollectionsKt.listOf("FP"), 2);

    public FulfillmentPendingCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
