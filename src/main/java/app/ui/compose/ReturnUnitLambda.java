/*
 * Empty composable body that draws nothing and returns Unit. The only thing it does is call
 * skipToGroupEnd when the low two bits of the changed flags are 2 and the composer is skipping.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReturnUnitLambda implements Function2 {
    /**
     * A single stateless instance, shared so that callers such as ComposeLambdaHolder need not
     * allocate their own.
     */
    public static final ReturnUnitLambda instance = new ReturnUnitLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
