/*
 * Stateless UiState singleton; like EmptyState, it holds no fields.
 */
package app.state;

public final class IdleState implements UiState {
    public static final IdleState INSTANCE = new IdleState();
}
