package app.compose.lambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.accessibility.DeviceScreens;

import app.pickup.filter.CylaRiaComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes one of three composables taking a modifier and an action; kind 0 and 1 select the
 * first two and every other value selects chatButton.
 */
public final class ComposeActionLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function0 action;

    public final int changed;

    public ComposeActionLambda(Modifier modifier, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                ((Integer) num).intValue();
                // ORing 1 into changed marks the call as forced, so the callee recomposes even
                // when its inputs compare equal.
                androidx.camera.core.c_2.c(this.modifier, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) num).intValue();
                DeviceScreens.actionRow(this.modifier, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) num).intValue();
                CylaRiaComposables.chatButton(this.modifier, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
