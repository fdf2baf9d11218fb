/*
 * Caches the first result of a wrapped Provider and returns it on every later get(). It uses
 * double-checked locking on a volatile field that starts as the UNINITIALIZED sentinel.
 */
package app.playcore;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider instanceProvider;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        // Wrapping is idempotent: a provider that is already scoped comes back unchanged instead
        // of being wrapped again.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.instanceProvider = provider;
        return scopedProvider;
    }

    @Override // app.playcore.Provider
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // The first check skips the lock once a value is cached; the check repeats inside the lock
        // so two threads never both call the delegate.
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    Object obj3 = this.instanceProvider.get();
                    Object obj4 = this.instance;
                    // If the delegate re-enters this get() on the same thread, the inner call has
                    // already stored a value, and the outer result must be that same object or an
                    // IllegalStateException is thrown.
                    if (obj3 != obj4 && obj4 != UNINITIALIZED) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj3 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj3;
                    // The delegate is released after the first success. If its get() throws,
                    // instance stays UNINITIALIZED and a later call tries again.
                    this.instanceProvider = null;
                    obj = obj3;
                }
            }
        }
        return obj;
    }
}
