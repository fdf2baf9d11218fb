package coroutines;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DoneSentinels {
    public static final ComposableLambda sentinel;

    static {
        // Built once at class initialization, so every user shares this instance.
        sentinel = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, SentinelSource.second);
    }
}
