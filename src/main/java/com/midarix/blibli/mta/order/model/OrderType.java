/*
 * Three order types; getEntries exposes them as an entries list created once from values(), in
 * declaration order.
 */
package com.midarix.blibli.mta.order.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderType {
    REGULER,
    BIG_PRODUCT,
    BOPIS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
