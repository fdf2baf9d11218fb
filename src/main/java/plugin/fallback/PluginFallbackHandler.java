/*
 * Proxy invocation handler for a plugin that could not be initialized. Every method call throws
 * IllegalStateException naming the plugin class and its alternate, with the stored failure
 * attached as the cause.
 */
package plugin.fallback;

import app.async.ToStringHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PluginFallbackHandler implements InvocationHandler {
    public final Class pluginClass;
    public final Class alternateClass;
    public final Throwable cause;

    public PluginFallbackHandler(Throwable cause, Class pluginClass, Class alternateClass) {
        this.pluginClass = pluginClass;
        this.alternateClass = alternateClass;
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // String.valueOf prints a null class as null instead of throwing while the message is
        // built.
        throw new IllegalStateException(ToStringHelper.concat("Could not initialize plugin: ", String.valueOf(pluginClass), " (alternate: ", String.valueOf(alternateClass), ")"), cause);
    }
}
