/*
 * Repeats one of two switch composables through a Function2, chosen by kind: 0 runs
 * QueueDrainSubscriber.DlsSwitch, and any other value runs DlsSwitchContent. Both receive the same
 * modifier, SwitchInput, onChange callback, current composer and changed word.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.shared.helpers.QueueDrainSubscriber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCallbackLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final SwitchInput switchInput;
    public final Function1 onChange;
    public final int changed;

    /**
     * kind is the last constructor parameter, and passing 2 or -1 selects DlsSwitchContent just as
     * 1 does.
     */
    public StateCallbackLambda(Modifier modifier, SwitchInput switchInput, Function1 onChange, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.switchInput = switchInput;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Computed before the switch because both branches forward the same value; for example, a
        // stored 2 becomes updateChangedFlags(3).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // kind selects which composable is restarted
        switch (kind) {
            case 0:
                QueueDrainSubscriber.DlsSwitch(this.modifier, this.switchInput, this.onChange, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                QueueDrainSubscriber.DlsSwitchContent(this.modifier, this.switchInput, this.onChange, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
