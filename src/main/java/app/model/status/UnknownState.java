/*
 * Singleton unknown status with no data; StateKind.isActive returns false for it.
 */
package app.model.status;

public final class UnknownState extends StateKind {
    public static final UnknownState INSTANCE = new UnknownState();
}
