// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), which no registry here serves. Only the exception type is used
// by the project's callers.
// Written from the project's callers: only the members they use.
package com.google.firebase.abt;

/** A failure of A/B Testing. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }

    public AbtException(String message, Exception cause) {
        super(message, cause);
    }
}
