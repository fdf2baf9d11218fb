package app.compose.lambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.settlement.CallTarget;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes amountText with a captured amount; there is no kind switch, so only one target
 * exists.
 */
public final class AmountLambda implements Function2 {

    public final Modifier modifier;

    public final double amount;

    public final int changed;

    public AmountLambda(Modifier modifier, double amount, int changed) {
        this.modifier = modifier;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The force bit, changed | 1, keeps the call from being skipped.
        CallTarget.amountText(this.modifier, this.amount, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
