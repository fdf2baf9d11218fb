/*
 * Singleton pending status with no data; StateKind.isActive returns true for it.
 */
package app.model.status;

public final class PendingState extends StateKind {
    public static final PendingState INSTANCE = new PendingState();
}
