/*
 * Holds one value, built lazily from PickupPointSelector(28) on first access.
 */
package app.util2;

import app.product.creation.PickupPointSelector;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Defaults {
    public static final Lazy cachedValue = LazyKt.lazy(new PickupPointSelector(28));
}
