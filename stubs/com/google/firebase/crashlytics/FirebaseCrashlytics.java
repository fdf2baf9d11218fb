// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry here serves. A plain stand-in:
// no report is sent; the log lines and exceptions go to the Android log.
// Written from the project's callers: only the members they use.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/** Crash reporting: keeps the user id and custom keys, and writes logs and exceptions to the Android log. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        String user;
        synchronized (this) {
            user = userId;
        }
        Log.w(TAG, "Non-fatal exception for user " + user, throwable);
    }
}
