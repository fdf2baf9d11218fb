/*
 * Holds one shared zero-length int array for reuse as an empty value.
 */
package app.shimmer4;

public abstract class ShimmerDefaults {

  public static final int[] EMPTY_INTS = new int[0];
}
