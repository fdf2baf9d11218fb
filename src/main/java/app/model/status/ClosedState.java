/*
 * Singleton closed status with no data; StateKind.isActive returns true for it.
 */
package app.model.status;

public final class ClosedState extends StateKind {
    public static final ClosedState INSTANCE = new ClosedState();
}
