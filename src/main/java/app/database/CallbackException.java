/*
 * Unchecked exception pairing an int callbackName with its cause; the cause is also kept in its
 * own field, which getCause returns.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackException extends RuntimeException {
    public final int callbackName;

    public final Throwable cause;

    public CallbackException(final int callbackName, final Throwable cause) {
        super(cause);

        Intrinsics.checkNotNullParameter(callbackName, "callbackName");

        this.callbackName = callbackName;

        // Stored after super(cause) so getCause reads this field.
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
