/*
 * Defers a call to the stored RetryPolicy's nextDelay until invoke runs. Every mode, 0 included,
 * takes the same branch.
 */
package app.product2;

import kotlin.jvm.functions.Function0;

import retry.RetryPolicy;

public final class LazyRetrySupplier implements Function0 {
    public final int mode;
    public final RetryPolicy retryPolicy;

    public LazyRetrySupplier(RetryPolicy retryPolicy, int mode) {
        this.mode = mode;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            default:
                // Each invoke calls nextDelay anew instead of reusing an earlier value.
                return this.retryPolicy.nextDelay();
        }
    }
}
