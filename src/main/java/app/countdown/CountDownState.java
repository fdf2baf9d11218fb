/*
 * Immutable value wrapper for a duration in milliseconds, compared and hashed by that number
 * alone, with a helper for the hour part that is left once whole days are removed.
 */
package app.countdown;

import strings.StringUtils;

public final class CountDownState {
    public final long millis;

    public CountDownState(long millis) {
        this.millis = millis;
    }

    /**
     * Hours part of the duration once whole days are left out.
     */
    public final long hoursOfDay() {
        // Integer division drops minutes and seconds. For example, 90,000,000 ms is 90,000 s,
        // which is 25 hours, and 25 % 24 gives 1; a negative duration gives zero or a negative
        // hour.
        return (this.millis / 1000 / 3600) % 24;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountDownState)) {
            return false;
        } else {
            CountDownState state = (CountDownState) other;
            // Equality rests only on millis, which keeps it consistent with hashCode.
            if (this.millis != state.millis) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("CountDownState(long="), this.millis, ')');
    }
}
