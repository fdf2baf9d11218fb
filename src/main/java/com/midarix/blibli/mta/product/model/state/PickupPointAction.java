/*
 * Two actions a pickup point state can request; getEntries returns the entries list built once
 * from values(), in declaration order.
 */
package com.midarix.blibli.mta.product.model.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PickupPointAction {
    SHOW_TOAST,
    SHOW_STORE_LOCATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
