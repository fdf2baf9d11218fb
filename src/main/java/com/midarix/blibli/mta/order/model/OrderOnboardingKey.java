/*
 * Keys for two order onboarding steps; getEntries returns the constants as an entries list built
 * once from values(), in declaration order.
 */
package com.midarix.blibli.mta.order.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderOnboardingKey {
    ORDER_PICKUP_POINT_FILTER,
    ORDER_NUMBER_PACKAGE_TUTORIAL;

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
