/*
 * Singleton code filter for BP and CX, the same list as ProcessCancelCodeFilter; joinCodes gives
 * "BP/CX".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ProcessCancelAltCodeFilter
extends CodeFilter {
    public static final ProcessCancelAltCodeFilter INSTANCE = new ProcessCancelAltCodeFilter(ArraysKt.asList(new String[]{"BP", "CX"}), 2);

    public ProcessCancelAltCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
