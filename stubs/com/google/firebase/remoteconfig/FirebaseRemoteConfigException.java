// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves. Only the exception type
// is used by the project's callers.
// Written from the project's callers: only the members they use.
package com.google.firebase.remoteconfig;

/** A failure of Remote Config. */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
