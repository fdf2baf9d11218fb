// Stand-in for ML Kit common (com.google.mlkit:common), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.mlkit.common;

/** A failure of an ML Kit task, with an error code. */
public class MlKitException extends Exception {
    public static final int INVALID_ARGUMENT = 3;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** An internal failure caused by cause. */
    public MlKitException(String message, Throwable cause) {
        this(message, INTERNAL, cause);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
