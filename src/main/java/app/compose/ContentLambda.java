package app.compose;

import app.returns.SizeModifiers;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captured arguments for a composable call, replayed on each recomposition.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final String hint;
    public final int flags;
    public final int limit;
    public final List options;
    public final int minCount;
    public final int maxCount;
    public final String title;

    public ContentLambda(String title, List options, int minCount, int maxCount, int limit, boolean enabled, String hint, int flags) {
        this.title = title;
        this.options = options;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.limit = limit;
        this.enabled = enabled;
        this.hint = hint;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on in the passed flags before forwarding them to the composable.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SizeModifiers.ParametersUI(title, options, minCount, maxCount, limit, enabled, hint, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
