// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders), which no registry here serves. Only the exception type is used
// by the project's callers.
// Written from the project's callers: only the members they use.
package com.google.firebase.encoders;

/** A failure to encode a value. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
