/*
 * Stateless feature-flag state with one shared INSTANCE. Unlike ShowFlags, it carries no list.
 */
package app.ui.state2;

public final class ClearFlags extends FeatureFlagState {
    public static final ClearFlags INSTANCE = new ClearFlags();
}
