/*
 * Lists two status values, IN_PROGRESS and REJECTED, and getEntries returns them in declaration
 * order.
 */
package com.midarix.blibli.mta.storeinfo.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StoreDataStatus {
    IN_PROGRESS,
    REJECTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(StoreDataStatus.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
