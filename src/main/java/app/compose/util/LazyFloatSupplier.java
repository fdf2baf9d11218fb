/*
 * Supplies a Float taken from a LazyValue each time it is invoked. Both variant branches do the
 * same conversion.
 */
package app.compose.util;

import app.page.loader.LazyValue;

import kotlin.jvm.functions.Function0;

public final class LazyFloatSupplier implements Function0 {
    public final int variant;
    public final LazyValue lazyValue;

    public LazyFloatSupplier(LazyValue lazyValue, int variant) {
        this.variant = variant;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Nothing is cached here: each call goes through getValue(). The value must be a
                // Number, or the cast throws ClassCastException.
                return Float.valueOf(((Number) this.lazyValue.getValue()).floatValue());

            default:
                return Float.valueOf(((Number) this.lazyValue.getValue()).floatValue());
        }
    }
}
