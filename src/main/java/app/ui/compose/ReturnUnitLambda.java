package app.ui.compose;

import base.Unit;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Empty composable body; it renders nothing, skipping when the composer allows.
 */
public final class ReturnUnitLambda implements SuspendFunction2 {
    public static final ReturnUnitLambda instance = new ReturnUnitLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean the inputs are unchanged, so skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
