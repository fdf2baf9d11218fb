/*
 * Holds one process-wide ConfigFlags value, which a startup factory builds on the first getConfig
 * call and which is reused after that.
 */
package app.config5;

import app.startup4.StartupFactory;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static final Lazy lazyConfig = LazyKt.lazy(new StartupFactory(20));

    public static ConfigFlags getConfig() {
        // Kotlin's default lazy is synchronized, so the factory runs at most once even with
        // concurrent first calls.
        return (ConfigFlags) lazyConfig.getValue();
    }
}
