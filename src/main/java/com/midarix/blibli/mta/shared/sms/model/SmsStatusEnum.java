/*
 * Names the two outcomes of an SMS step, success or timeout, and exposes them as a Kotlin
 * EnumEntries list that is built once.
 */
package com.midarix.blibli.mta.shared.sms.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SmsStatusEnum {
    SUCCESS,
    TIMEOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
