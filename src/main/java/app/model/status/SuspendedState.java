/*
 * Singleton suspended status with no data; StateKind.isActive returns false for it.
 */
package app.model.status;

public final class SuspendedState extends StateKind {
    public static final SuspendedState INSTANCE = new SuspendedState();
}
