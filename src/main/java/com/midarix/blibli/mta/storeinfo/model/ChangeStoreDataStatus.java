package com.midarix.blibli.mta.storeinfo.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinal() and the order of getEntries(); reordering constants changes
 * both.
 */
public enum ChangeStoreDataStatus {
    UNDER_REVIEW,
    NOT_ELIGIBLE_TO_CHANGE,
    ELIGIBLE_TO_CHANGE,
    HIDDEN,
    /** A declined change request (StoreInfoFragment shows the error icon); resolveChangeStatus makes none. */
    DECLINE;

    /**
     * Built once from values(), so every call shares the same instance.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ChangeStoreDataStatus.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
