/*
 * Stateless visibility state with one shared INSTANCE. Unlike ShowDebuggable, it carries no flag.
 */
package app.ui.state2;

public final class HideState extends VisibilityState {
    public static final HideState INSTANCE = new HideState();
}
