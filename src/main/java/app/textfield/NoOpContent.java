/*
 * Composable body that draws nothing: when bits 0–1 of the changed mask equal 2 and the composer
 * is skipping, it skips to the group end, and in every case it returns Unit.
 */
package app.textfield;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class NoOpContent implements Function2 {
    public static final NoOpContent instance = new NoOpContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = c;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
