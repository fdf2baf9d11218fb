/*
 * Memoizing Provider. of wraps a ScopedProviderSource, and get calls that source once, caches the
 * result and then drops the source. Double-checked locking on the volatile cachedValue, with
 * UNINITIALIZED marking "not yet computed", makes concurrent callers share one value.
 */
package app.di4;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    /**
     * A sentinel object is used rather than null, so a source that returns null is still cached
     * and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProviderSource delegate;
    public volatile Object cachedValue;

    public static Provider of(ScopedProviderSource delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider provider = new ScopedProvider();
            provider.cachedValue = UNINITIALIZED;
            provider.delegate = delegate;
            return provider;
        }
    }

    @Override
    public final Object get() {
        Object result = cachedValue;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // delegate.get() can re-enter get on this provider under the same reentrant
                    // monitor and store a value there. If that stored value differs from this
                    // result, the dependency cycle built two instances, and the call fails.
                    Object current = cachedValue;
                    if (current == UNINITIALIZED || current == result) {
                        cachedValue = result;
                        // Dropping the source lets it be garbage collected. It is not needed
                        // again, because cachedValue no longer equals UNINITIALIZED.
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }

}
