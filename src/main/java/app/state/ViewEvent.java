/*
 * Marker interface with no methods; SuccessState implements it as a singleton.
 */
package app.state;

public interface ViewEvent {
}
