/*
 * Stateless debug-info state with one shared INSTANCE. Unlike ShowInfo, it carries no list.
 */
package app.ui.state2;

public final class IdleState extends DebugInfoState {
    public static final IdleState INSTANCE = new IdleState();
}
