/*
 * Stateless config state with one shared INSTANCE. Unlike ShowConfigs, it carries no list.
 */
package app.ui.state2;

public final class ResetConfigs extends ConfigState {
    public static final ResetConfigs INSTANCE = new ResetConfigs();
}
