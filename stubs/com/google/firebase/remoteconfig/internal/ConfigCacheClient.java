// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Written from the project's callers: only the members they use.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

/** A set of config values in memory. */
public class ConfigCacheClient {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized void clear() {
        values.clear();
    }

    /** A copy of all values. */
    public synchronized Map<String, String> stringValue() {
        return new HashMap<>(values);
    }
}
