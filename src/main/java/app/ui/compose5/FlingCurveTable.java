/*
 * Builds a 101-entry table when the class loads, sampling a cubic Bezier curve at x = 0, 0.01, …,
 * 1. Fling lookups are then answered by linear interpolation into that table.
 * lookupFlingCoefficients clamps its input to 0..1, picks the two surrounding entries and returns
 * the interpolated value together with the slope of that segment.
 */
package app.ui.compose5;

import app.text.StringUtils;
import app.helper.ClickableModifier;

public abstract class FlingCurveTable {
    public static final float[] flingCurveTable = new float[101];

    // Samples the spline curve at 100 steps, bisecting the curve parameter for each position.
    static {
        float[] curveValues = new float[101];
        // lower and lower2 are not reset for each step. Targets rise with i, so the previous
        // step's lower bound still lies below the new solution and each search starts from there.
        float lower = 0.0f;
        float lower2 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float upper = 1.0f;
            float mid;
            float oneMinusMid;
            float bezierB;
            float bezierC;
            while (true) {
                mid = ((upper - lower) / 2.0f) + lower;
                oneMinusMid = 1.0f - mid;
                bezierB = mid * 3.0f * oneMinusMid;
                bezierC = mid * mid * mid;
                // Computes the curve's x at parameter mid: 3·mid·(1−mid)·(0.175·(1−mid) +
                // 0.35·mid) + mid³, minus the target. Bisection halves the interval until the
                // result is within 1e-5.
                float estimate = ((bezierB * ((0.175f * oneMinusMid) + (0.35000002f * mid))) + bezierC) - target;
                if (Math.abs(estimate) < 1.0E-5d) {
                    break;
                }
                if (estimate > 0.0f) {
                    upper = mid;
                    continue;
                } else {
                    lower = mid;
                }
            }
            // Stores the curve's y at the solved parameter, using control points 0.5 and 1, so
            // entry i holds y for x = i/100.
            flingCurveTable[i] = (bezierC + (bezierB * ((0.5f * oneMinusMid) + mid)));
            float upper2 = 1.0f;
            float mid2;
            float oneMinusMid2;
            float bezierB2;
            float bezierC2;
            while (true) {
                mid2 = ((upper2 - lower2) / 2.0f) + lower2;
                oneMinusMid2 = 1.0f - mid2;
                bezierB2 = mid2 * 3.0f * oneMinusMid2;
                bezierC2 = mid2 * mid2 * mid2;
                float estimate2 = ((bezierB2 * ((oneMinusMid2 * 0.5f) + mid2)) + bezierC2) - target;
                if (Math.abs(estimate2) < 1.0E-5d) {
                    break;
                }
                if (estimate2 > 0.0f) {
                    upper2 = mid2;
                    continue;
                } else {
                    lower2 = mid2;
                }
            }
            curveValues[i] = (bezierC2 + (bezierB2 * ((oneMinusMid2 * 0.175f) + (mid2 * 0.35000002f))));
        }
        // The endpoint is set to exactly 1 rather than solved, which gives index 99 a fixed upper
        // neighbour.
        curveValues[100] = 1.0f;
        flingCurveTable[100] = 1.0f;
    }

    // Interpolates between the two neighbouring table entries.
    public static FlingResult lookupFlingCoefficients(float x) {
        float distanceCoefficient = 0.0f;
        float distanceCoefficient2 = 1.0f;
        float clamped = ClickableModifier.coerceInFloat(x, 0.0f, 1.0f);
        // Example: x = 0.257 gives index 25, so the lookup interpolates between entries 25 and 26
        // with slope (t[26] − t[25]) / 0.01.
        int index = (int) (100 * clamped);
        // At x ≥ 1 the index is 100 and there is no next entry, so the result is distance 1 with
        // slope 0.
        if (index < 100) {
            float base = index / 100.0f;
            int nextIndex = index + 1;
            float[] table = flingCurveTable;
            float current = table[index];
            float velocityCoefficient = (table[nextIndex] - current) / ((nextIndex / 100.0f) - base);
            distanceCoefficient2 = StringUtils.interpolate(clamped, base, velocityCoefficient, current);
            float velocityResult = velocityCoefficient;
            return new FlingResult(distanceCoefficient2, velocityResult);
        }
        return new FlingResult(distanceCoefficient2, distanceCoefficient);
    }
}
