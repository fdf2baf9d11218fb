/*
 * Single onboarding key for return addresses; getEntries gives the one-element entries list built
 * from values().
 */
package com.midarix.blibli.mta.returns.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReturnAddressOnboardingKey {
    FIRST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
