package app.state;

/**
 * Single shared instance; compare by identity.
 */
public final class IdleState implements AddressEvent {
    public static final IdleState INSTANCE = new IdleState();
}
