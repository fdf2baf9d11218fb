package app.compose.lambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.settlement.CallTarget;

import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes the settlement detail composable for kind 0, or the summary for any other kind, with
 * the same stored model.
 */
public final class SettlementLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final AlteZaSettlementUiModel settlement;

    public final int changed;

    public SettlementLambda(Modifier modifier, AlteZaSettlementUiModel settlement, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.settlement = settlement;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                ((Integer) num).intValue();
                // changed | 1 sets the force bit so the detail recomposes on this call.
                CallTarget.settlementDetail(this.modifier, this.settlement, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) num).intValue();
                CallTarget.settlementSummary(this.modifier, this.settlement, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
