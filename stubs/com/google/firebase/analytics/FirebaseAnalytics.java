// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics), which no registry here serves. A plain
// stand-in: nothing is sent anywhere; the user properties are kept in memory.
// Written from the project's callers: only the members they use.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/** Analytics for the app. With no analytics service there is no session id (null) and no app instance id (the task fails). */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new HashMap<>();

    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Sets a user property; a null value removes it. */
    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    /** Sets the user id that later events are logged for; null clears it. Kept in memory. */
    public void setUserId(String id) {
        synchronized (userProperties) {
            userId = id;
        }
    }

    /** Logs an event: with no analytics service, nothing is sent. */
    public void logEvent(String name, Bundle params) {
    }

    public Task<Long> getSessionId() {
        return Tasks.forResult(null);
    }

    /** With no analytics service there is no app instance id: the task fails. */
    public Task<String> getAppInstanceId() {
        return Tasks.forException(new IllegalStateException("no analytics service"));
    }
}
