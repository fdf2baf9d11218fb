/*
 * Lists five store data kinds, and getEntries returns them in declaration order, KTP first and
 * STORE_NAME last.
 */
package com.midarix.blibli.mta.storeinfo.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StoreDataType {
    KTP,
    NIB,
    NPWP,
    BANK_ACCOUNT,
    STORE_NAME;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(StoreDataType.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
