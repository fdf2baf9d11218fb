/*
 * Holds the arguments of one ComposeBridge.FilterSection call and repeats that call when Compose
 * invokes it with a Composer, so the section can be drawn again with exactly the values captured
 * at construction.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.oaid.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    public final FilterFragment config;
    public final Function1 callback;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final K0.o model;
    public final boolean enabled;
    public final boolean flag;
    public final int count;
    public final int limit;
    public final int index;
    /**
     * Changed-bit mask from the caller; it is never passed as is, only with bit 0 set and run
     * through updateChangedFlags.
     */
    public final int changes;

    public ContentWrapperLambda(K0.o model, FilterFragment config, boolean enabled, int count, int limit, boolean flag, int index, Function1 callback, Function0 onClick, Function0 onDismiss, int changes) {
        this.model = model;
        this.config = config;
        this.enabled = enabled;
        this.count = count;
        this.limit = limit;
        this.flag = flag;
        this.index = index;
        this.callback = callback;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 marks the call as forced, so a captured mask of 6 becomes 7 before
        // updateChangedFlags; the second argument must be a non-null Integer or the unboxing below
        // throws, and its value plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
        ((Integer) p2).intValue();
        ComposeBridge.FilterSection(this.model, this.config, this.enabled, this.count, this.limit, this.flag, this.index, this.callback, this.onClick, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
