/*
 * Holds one static value made by LazyFactory in LazyThreadSafetyMode.NONE with
 * LazyValueInitializer.
 */
package app.lazy;

import kotlin.LazyThreadSafetyMode;
import util2.LazyFactory;

public abstract class LazyHolder {
   public static final Object lazyValue = LazyFactory.createLazyByMode(LazyThreadSafetyMode.NONE, LazyValueInitializer.INSTANCE);
}
