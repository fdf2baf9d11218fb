/*
 * Captures the arguments of one ComposeHelpersKt.showDlsIconRow call so Compose can repeat it
 * through a Function2 receiving a composer and a flags object. It passes the modifier, ChipInput,
 * width and a changed word after updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.common.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateWidthLambda implements Function2 {
    public final Modifier modifier;
    public final ChipInput chipInput;
    public final float width;
    public final int changed;

    public StateWidthLambda(Modifier modifier, ChipInput chipInput, float width, int changed) {
        this.modifier = modifier;
        this.chipInput = chipInput;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set first, so a stored 0 is passed as updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpersKt.showDlsIconRow(this.modifier, this.chipInput, this.width, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
