package app.order.filter;

import java.util.List;

import collections.ArrayUtils;

public final class PickupCancelCodeFilter
extends CodeFilter {
    /**
     * Flags value 2 keeps both codes; joinCodes yields "CX/PU".
     */
    public static final PickupCancelCodeFilter INSTANCE = new PickupCancelCodeFilter(ArrayUtils.asList(new String[]{"CX", "PU"}), 2);

    public PickupCancelCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
