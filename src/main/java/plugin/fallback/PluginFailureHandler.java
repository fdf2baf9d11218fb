/*
 * Proxy invocation handler that makes every call on the proxy throw IllegalStateException. The
 * exception names Plugin and carries the stored initialization failure as its cause.
 */
package plugin.fallback;

import plugin.api.Plugin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PluginFailureHandler implements InvocationHandler {
    public final Throwable cause;

    public PluginFailureHandler(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        throw new IllegalStateException("Could not initialize plugin: ".concat(String.valueOf(Plugin.class)), cause);
    }
}
