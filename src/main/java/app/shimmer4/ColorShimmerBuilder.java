/*
 * Shimmer attribute reader for the non-dark variant. It clears the dark flag and, when the
 * TypedArray has them, overrides the base and highlight colors.
 */
package app.shimmer4;

import analytics.ShimmerAttributes;

import android.content.res.TypedArray;

public final class ColorShimmerBuilder extends ShimmerAttributes {

  public ColorShimmerBuilder() {
    super(6);
    ((ShimmerBuilder) this.value).dark = false;
  }

  @Override
  public final ShimmerAttributes readAttributes(TypedArray typedArray) {
    super.readAttributes(typedArray);
    // For example, a current color of 0x80FFFFFF and an attribute of 0xFF102030 give 0x80102030.
    if (typedArray.hasValue(2)) {
      // Take the RGB part from the attribute and keep the current alpha.
      int currentColor = ((ShimmerBuilder) this.value).baseColor;
      ((ShimmerBuilder) this.value).baseColor =
              (typedArray.getColor(2, currentColor) & 0xFFFFFF) | (currentColor & 0xFF000000);
    }
    // The highlight color is taken whole, alpha included.
    if (typedArray.hasValue(12)) {
      ((ShimmerBuilder) this.value).highlightColor = typedArray.getColor(12, ((ShimmerBuilder) this.value).highlightColor);
    }
    return this;
  }

  @Override
  public final ShimmerAttributes build() {
    // This returns the same builder, so nothing is copied.
    return this;
  }
}
