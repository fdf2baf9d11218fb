/*
 * Holds the fling deceleration exponent, ln(0.78) divided by ln(0.9), which is about 2.358.
 */
package app.ui.compose5;

public abstract class FlingConstants {
    public static final float decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));
}
