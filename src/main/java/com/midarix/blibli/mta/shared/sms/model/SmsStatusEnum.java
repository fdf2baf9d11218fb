package com.midarix.blibli.mta.shared.sms.model;

import Et.a_2;

import app.login.Z_2;

/**
 * Result of an SMS wait: it either arrives or times out.
 */
public enum SmsStatusEnum {
    SUCCESS,
    TIMEOUT;

    private static final a_2 $ENTRIES = Z_2.r(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
