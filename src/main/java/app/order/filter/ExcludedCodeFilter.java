/*
 * Singleton code filter for X, DF, NDF and DC. joinCodes yields "X/DF/NDF/DC" in that order.
 */
package app.order.filter;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ExcludedCodeFilter
extends CodeFilter {
    public static final ExcludedCodeFilter INSTANCE = new ExcludedCodeFilter(ArraysKt.asList(new String[]{"X", "DF", "NDF", "DC"}), 2);

    public ExcludedCodeFilter(List codes, int flags) {
        super(codes, flags);
    }
}
