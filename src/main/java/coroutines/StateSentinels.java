/*
 * Holds one shared ComposableLambda built from SentinelSource.first.
 */
package coroutines;

public abstract class StateSentinels {
    public static final compose.ComposableLambda sentinel;

    static {
        sentinel = new compose.ComposableLambda(SentinelSource.first, false, 1621820099);
    }
}
