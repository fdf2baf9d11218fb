/*
 * Variant that sets the dark flag in its ShimmerBuilder; build returns this same instance.
 */
package app.shimmer4;

import analytics.ShimmerAttributes;

public final class DarkShimmerBuilder extends ShimmerAttributes {

  public DarkShimmerBuilder() {
    super(6);
    ((ShimmerBuilder) this.value).dark = true;
  }

  @Override
  public final ShimmerAttributes build() {
    return this;
  }
}
