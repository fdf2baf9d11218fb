/*
 * Holds a modifier, an amount and a flags integer so that a later two-argument invoke can forward
 * them, with the given composer, to CallTarget.amountText.
 */
package app.compose.lambda;

import K0.o;

import Kt.p_2;

import app.settlement.CallTarget;

import x0.l_2;

import xt.A_2;

public final class AmountLambda implements p_2 {

    public final o modifier;

    public final double amount;

    public final int changed;

    public AmountLambda(o modifier, double amount, int changed) {
        this.modifier = modifier;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 0 is ORed into changed before x0.d_2.X is applied; the integer argument is only
        // unboxed and its value is not used.
        CallTarget.amountText(this.modifier, this.amount, (l_2) composer, x0.d_2.X(this.changed | 1));
        return A_2.a;
    }
}
