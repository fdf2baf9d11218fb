package app.state;

/**
 * Single shared instance; compare by identity.
 */
public final class EmptyState implements AddressEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
