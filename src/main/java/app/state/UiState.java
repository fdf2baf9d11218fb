/*
 * Marker interface with no methods; EmptyState, ErrorState and IdleState implement it.
 */
package app.state;

public interface UiState {
}
