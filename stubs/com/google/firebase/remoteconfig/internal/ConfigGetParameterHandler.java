// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Written from the project's callers (app/remoteconfig3/FirebaseConfigStore copies the SDK's boolean lookup): only the
// members they use.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads a parameter from the activated values (remote), then from the defaults. */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient remote = new ConfigCacheClient();
    public final ConfigCacheClient defaults = new ConfigCacheClient();

    /** The key's value in the cache, or null. */
    public static String lookup(ConfigCacheClient cache, String key) {
        return cache.get(key);
    }

    public static void reportTypeMismatch(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public String getString(String key) {
        String value = lookup(remote, key);
        if (value != null) {
            return value;
        }
        value = lookup(defaults, key);
        return value != null ? value : "";
    }

    /**
     * Tells the listeners of activated parameters that key was read from these values. No listener is ever
     * registered here, so nothing is told.
     */
    public void store(String key, java.util.Map<String, String> values) {
    }
}
