/*
 * Immutable value that describes a fling by its starting velocity, distance and duration. Equality
 * and hashing go field by field.
 */
package app.ui.compose5;

import app.text.StringUtils;
import app.ui.compose.LookupUtils;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        FlingInfo other = (FlingInfo) o;
        float otherInitialVelocity = other.initialVelocity;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.initialVelocity, otherInitialVelocity) != 0) {
            return false;
        }
        if (Float.compare(distance, other.distance) != 0) {
            return false;
        }
        return duration == other.duration;
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(initialVelocity) * 31;
        // Combines distance into the running hash h with multiplier 31; the hash of duration is
        // then added without a further multiply.
        int distanceHash = LookupUtils.hashCombineFloat(distance, h, 31);
        return Long.hashCode(duration) + distanceHash;
    }

    @Override
    public final String toString() {
        // The message ends with the duration and a closing parenthesis, for example
        // FlingInfo(initialVelocity=1.0, distance=2.0, duration=3).
        return StringUtils.appendLongAndChar(new StringBuilder("FlingInfo(initialVelocity=").append(initialVelocity).append(", distance=").append(distance).append(", duration="), duration, ')');
    }
}
