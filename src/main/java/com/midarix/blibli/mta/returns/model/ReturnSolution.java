/*
 * Six return solution values with NONE first; getEntries returns them as an entries list built
 * once from values(), in declaration order.
 */
package com.midarix.blibli.mta.returns.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReturnSolution {
    NONE,
    CASH_REFUND,
    VOUCHER_REFUND,
    PRODUCT_REPLACEMENT,
    BLIPAY_CASHBACK,
    MANUAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
