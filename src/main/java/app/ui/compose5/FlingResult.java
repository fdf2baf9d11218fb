/*
 * Holds the pair returned by the fling table lookup: the interpolated curve value and the slope of
 * the segment it fell in.
 */
package app.ui.compose5;

import app.ui.compose.LookupUtils;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingResult)) {
            return false;
        }
        FlingResult other = (FlingResult) o;
        float otherDistance = other.distanceCoefficient;
        // Both fields are compared with Float.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, in line with Float.hashCode.
        if (Float.compare(distanceCoefficient, otherDistance) != 0) {
            return false;
        }
        return Float.compare(velocityCoefficient, other.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two float hashes with multiplier 31, so swapping the two values generally
        // gives a different hash.
        int h = Float.hashCode(distanceCoefficient) * 31;
        return Float.hashCode(velocityCoefficient) + h;
    }

    @Override
    public final String toString() {
        return LookupUtils.appendFloatAndChar(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient).append(", velocityCoefficient="), velocityCoefficient, ')');
    }
}
