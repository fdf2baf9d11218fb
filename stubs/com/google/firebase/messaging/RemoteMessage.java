// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no registry here serves. Messages come only
// from intents delivered to the app's FirebaseMessagingService.
// Written from the project's callers: only the members they use.
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.collection.ArrayMap;
import java.util.Map;

/** A push message: its data pairs and its id, read from the extras of the intent that carried it. */
public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * The message's own key-value pairs: every string extra but the transport's (google.*, gcm.*, from...), in an
     * androidx ArrayMap as Firebase's own message hands them out (the push service casts the map to it).
     */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> pairs = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    pairs.put(key, (String) value);
                }
            }
            data = pairs;
        }
        return data;
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }
}
