// Stand-in: the holder of a lock that a library's blocking result callback waits on (copied into AppRepository's
// setResult role): only the lock object.
package callback;

public class LockHolder {
    public final Object lock = new Object();
}
