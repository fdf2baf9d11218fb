package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's composable-lambda factories (androidx.compose.runtime.internal
 * ComposableLambdaKt) under their scrambled name, in the shortened form the compiled code calls:
 * every lambda here is tracked. Only the members the code calls are here.
 */
public final class f_2 {
    private f_2() {
    }

    /** A lambda instance made outside composition: composableLambdaInstance(key, true, block). */
    public static ComposableLambda c(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }

    /**
     * A lambda remembered in the current composition: rememberComposableLambda(key, true, block,
     * composer, 54), with the changed flags that the compiler passes for it; as e_2, which the callers type it.
     */
    public static e_2 d(int key, Object block, Composer composer) {
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}
