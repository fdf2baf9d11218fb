package app.textfield;

import Kt.Function2;

import x0.Composer;
import x0.ComposerImpl;

import xt.Unit;

public final class NoOpContent implements Function2 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final NoOpContent instance = new NoOpContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // It draws nothing; it only skips when asked to, or returns.
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) c;
            if (composerImpl.E()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
