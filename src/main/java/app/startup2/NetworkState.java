package app.startup2;

import app.core.ProviderFactory;

import app.logging3.Logger2;

import kotlin.Lazy;

/**
 * Shared static network state: online and paused flags that start false and a monitor slot that
 * starts null. It also holds a logger built from ProviderFactory(16) on the first getLogger call
 * and reused afterwards.
 */
public abstract class NetworkState {
    public static final Lazy loggerLazy = kotlin.LazyKt.lazy(new ProviderFactory(16));
    public static boolean online = false;
    public static boolean paused = false;
    public static NetworkStateCallback networkMonitor = null;

    public static Logger2 getLogger() {
        return (Logger2) loggerLazy.getValue();
    }
}
