/*
 * Singleton code filter for PU, CX and BP. Flags 2 keeps the list, and joinCodes gives "PU/CX/BP".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class PickupCancelProcessCodeFilter
extends CodeFilter {
    public static final PickupCancelProcessCodeFilter INSTANCE = new PickupCancelProcessCodeFilter(ArraysKt.asList(new String[]{"PU", "CX", "BP"}), 2);

    public PickupCancelProcessCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
