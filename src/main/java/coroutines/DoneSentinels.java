/*
 * Holds one shared ComposableLambda built from SentinelSource.second.
 */
package coroutines;

public abstract class DoneSentinels {
    public static final compose.ComposableLambda sentinel;

    static {
        sentinel = new compose.ComposableLambda(SentinelSource.second, false, -1092249270);
    }
}
