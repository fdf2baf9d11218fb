/*
 * Singleton code filter for DF, NDF and DC. Flags 2 keeps the list, so joinCodes gives
 * "DF/NDF/DC".
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class DeliveryFailureCodeFilter
extends CodeFilter {
    public static final DeliveryFailureCodeFilter INSTANCE = new DeliveryFailureCodeFilter(ArraysKt.asList(new String[]{"DF", "NDF", "DC"}), 2);

    public DeliveryFailureCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
