/*
 * Singleton that implements ViewEvent rather than UiState, unlike its sibling state types.
 */
package app.state;

public final class SuccessState implements ViewEvent {
    public static final SuccessState INSTANCE = new SuccessState();
}
