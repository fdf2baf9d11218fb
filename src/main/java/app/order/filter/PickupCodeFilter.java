/*
 * Singleton code filter for the single code PU, which joinCodes renders as "PU".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PickupCodeFilter
extends CodeFilter {
    public static final PickupCodeFilter INSTANCE = new PickupCodeFilter(CollectionsKt.listOf("PU"), 2);

    public PickupCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
