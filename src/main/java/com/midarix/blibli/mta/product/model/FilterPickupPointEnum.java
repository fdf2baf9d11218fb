/*
 * Three pickup point filter values; getEntries returns the entries list built once from values(),
 * in declaration order.
 */
package com.midarix.blibli.mta.product.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FilterPickupPointEnum {
    FBB,
    CNC,
    REGULAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
