/*
 * Holds one composable lambda, created when the class is initialised, that wraps the shared
 * ReturnUnitLambda instance, which draws nothing.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambdaCache;

    static {
        ReturnUnitLambda returnUnitLambda = ReturnUnitLambda.instance;
        lambdaCache = ComposableLambdaKt.composableLambdaInstance(2122934586, false, returnUnitLambda);
    }
}
