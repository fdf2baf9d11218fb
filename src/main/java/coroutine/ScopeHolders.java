package coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import runtime.ScopeHolder;

/** rememberCoroutineScope's first-composition step for Kotlin code that drives the composer directly. */
public final class ScopeHolders {
    private ScopeHolders() {
    }

    /** A new scope bound to this composition, stored as the current remembered value. */
    public static ScopeHolder remember(CoroutineContext context, Composer composer) {
        ScopeHolder holder = new ScopeHolder(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }
}
