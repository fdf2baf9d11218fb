/*
 * Stateless UiState singleton; it carries no error details of its own.
 */
package app.state;

public final class ErrorState implements UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
