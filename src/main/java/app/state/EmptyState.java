/*
 * Stateless UiState singleton; use INSTANCE, since instances carry no data.
 */
package app.state;

public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
