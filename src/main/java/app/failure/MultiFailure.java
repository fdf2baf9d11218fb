/*
 * A FailureBase carrying a list of errors, with equality, hashing and text all taken from that
 * list.
 */
package app.failure;

import java.util.ArrayList;

public final class MultiFailure extends FailureBase {
    public final ArrayList errors;

    public MultiFailure(ArrayList errors) {
        super();
        this.errors = errors;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiFailure)) {
            return false;
        } else {
            MultiFailure failure = (MultiFailure)other;
            // Two instances are equal when their lists hold equal errors in the same order; a list
            // mutated later changes the hash.
            return this.errors.equals(failure.errors);
        }
    }

    public int hashCode() {
        return this.errors.hashCode();
    }

    public String toString() {
        return "MultiFailure(errors=" + this.errors + ")";
    }
}
