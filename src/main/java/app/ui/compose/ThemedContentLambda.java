/*
 * Captures the arguments of one UiHelpers.SelectableItemBox call so Compose can repeat it through
 * a Function2 receiving a composer and a flags object. invoke passes modifier, RadioInput,
 * selected, enabled, AnimatedState, size and onClick back in order, with the current composer and
 * a changed word after updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.animation.AnimatedState;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final Modifier modifier;
    public final RadioInput radioInput;
    /**
     * selected and enabled are adjacent booleans, so swapping them at construction compiles but
     * inverts their roles.
     */
    public final boolean selected;
    public final boolean enabled;
    public final AnimatedState animatedState;
    public final float size;
    public final Function0 onClick;
    public final int changed;

    public ThemedContentLambda(Modifier modifier, RadioInput radioInput, boolean selected, boolean enabled, AnimatedState animatedState, float size, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.radioInput = radioInput;
        this.selected = selected;
        this.enabled = enabled;
        this.animatedState = animatedState;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A stored 0 is passed as updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiHelpers.SelectableItemBox(this.modifier, this.radioInput, this.selected, this.enabled, this.animatedState, this.size, this.onClick, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
