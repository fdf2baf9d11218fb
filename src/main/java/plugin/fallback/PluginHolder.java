/*
 * Holds one shared PasswordBinding, created when the class first loads.
 */
package plugin.fallback;

import app.core.data.PasswordBinding;

public abstract class PluginHolder {
    public static final PasswordBinding helper = new PasswordBinding();
}
