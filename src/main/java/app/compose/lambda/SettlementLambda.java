/*
 * Defers a call that renders a settlement model: on invoke it passes the modifier, the settlement,
 * the composer and adjusted flags to a CallTarget method.
 */
package app.compose.lambda;

import K0.o;

import Kt.p_2;

import app.settlement.CallTarget;

import com.midarix.blibli.mta.shared.order.model.ui.AlteZaSettlementUiModel;

import x0.l_2;

import xt.A_2;

public final class SettlementLambda implements p_2 {

    public final int kind;

    public final o modifier;

    public final AlteZaSettlementUiModel settlement;

    public final int changed;

    /**
     * The third argument, i, becomes changed and the fourth, i2, becomes kind.
     */
    public SettlementLambda(o modifier, AlteZaSettlementUiModel settlement, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.settlement = settlement;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // kind 0 selects settlementDetail and any other value selects settlementSummary; both
        // unbox the integer argument and ignore it, and both OR 1 into changed first.
        switch (this.kind) {
            case 0:
                ((Integer) num).intValue();
                CallTarget.settlementDetail(this.modifier, this.settlement, (l_2) composer, x0.d_2.X(this.changed | 1));
                return A_2.a;
            default:
                ((Integer) num).intValue();
                CallTarget.settlementSummary(this.modifier, this.settlement, (l_2) composer, x0.d_2.X(this.changed | 1));
                return A_2.a;
        }
    }
}
