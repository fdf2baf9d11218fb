package coroutines;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StateSentinels {
    public static final ComposableLambda sentinel;

    static {
        // Built once at class initialization, so every user shares this instance.
        sentinel = ComposableLambdaKt.composableLambdaInstance(1621820099, false, SentinelSource.first);
    }
}
