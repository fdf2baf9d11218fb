/*
 * Singleton code filter for BP then CX, so joinCodes gives "BP/CX".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ProcessCancelCodeFilter
extends CodeFilter {
    public static final ProcessCancelCodeFilter INSTANCE = new ProcessCancelCodeFilter(ArraysKt.asList(new String[]{"BP", "CX"}), 2);

    public ProcessCancelCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
