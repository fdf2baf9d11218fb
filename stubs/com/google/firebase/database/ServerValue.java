// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Values that the database fills in when it stores them. */
public class ServerValue {
    /** Stored as the time of the write, in milliseconds since the epoch. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
