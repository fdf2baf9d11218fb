/*
 * Singleton expired status with no data; StateKind.isActive returns true for it.
 */
package app.model.status;

public final class ExpiredState extends StateKind {
    public static final ExpiredState INSTANCE = new ExpiredState();
}
