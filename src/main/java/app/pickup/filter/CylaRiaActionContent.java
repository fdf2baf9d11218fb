/*
 * Captures the arguments of one ButtonSection.ActionContent call so Compose can replay it with a
 * given Composer. invoke ignores the value of its Integer argument and returns Unit.
 */
package app.pickup.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.order.ui3.ButtonSection;
import app.compose.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CylaRiaActionContent implements Function2 {
    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onLongClick;
    public final float elevation;

    public final ComposableBlock content;
    public final int changedFlags;

    public CylaRiaActionContent(boolean enabled, Function0 onClick, Function0 onLongClick, float elevation, ComposableBlock content, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments are passed in the order the constructor took them, with the Composer placed
        // after content. changedFlags has bit 0 set first; for example, 8 becomes 9.
        ButtonSection.ActionContent(this.enabled, this.onClick, this.onLongClick, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
