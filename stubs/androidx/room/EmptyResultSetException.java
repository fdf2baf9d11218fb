package androidx.room;

/**
 * Stand-in for Room's RxJava artifact's exception (room-rxjava2 is not served): what a DAO's single-row query
 * throws when no row matched, so the Single or Flowable built on it fails.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
