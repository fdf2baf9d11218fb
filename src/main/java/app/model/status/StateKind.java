/*
 * Base for status kinds, which are told apart by runtime type: isActive is false for Loading,
 * UnknownState and SuspendedState, and isFlagged holds only for a Loading whose isLoading is set.
 */
package app.model.status;

public abstract class StateKind {
    public final boolean isActive() {
        return !(this instanceof Loading) && !(this instanceof UnknownState) && !(this instanceof SuspendedState);
    }

    public final boolean isFlagged() {
        return (this instanceof Loading) && ((Loading) this).isLoading;
    }
}
