package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's rememberComposableLambda (androidx.compose.runtime.internal ComposableLambdaKt)
 * under its scrambled name, in the shortened form the compiled code calls: the lambda is tracked.
 * Only the member the code calls is here.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * A lambda remembered in the current composition: rememberComposableLambda(key, true, block,
     * composer, 54), with the changed flags that the compiler passes for it; as e_2, which the callers type it.
     */
    public static e_2 d(int key, Object block, Composer composer) {
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}
