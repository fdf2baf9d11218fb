/*
 * Singleton code filter for CX then PU. joinCodes keeps that order and gives "CX/PU".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class PickupCancelCodeFilter
extends CodeFilter {
    public static final PickupCancelCodeFilter INSTANCE = new PickupCancelCodeFilter(ArraysKt.asList(new String[]{"CX", "PU"}), 2);

    public PickupCancelCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
