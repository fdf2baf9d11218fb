/*
 * Zero-argument navigation callback over a ReturnNavigator's navController that picks its call by
 * variant and returns Unit on every branch.
 */
package app.broadcast;

import kotlin.jvm.functions.Function0;

import W3.F_2;

import app.returns.filter.ReturnNavigator;

import kotlin.Unit;

public final class ListFilterAction implements Function0 {
    // Selects which navigation action this callback performs.
    public final int variant;
    public final ReturnNavigator navigator;

    public ListFilterAction(ReturnNavigator returnNavigator, int i) {
        this.variant = i;
        this.navigator = returnNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.navController.j();
                return Unit.INSTANCE;
            case 1:
                this.navigator.navController.j();
                return Unit.INSTANCE;
            default:
                // Variants 0 and 1 both call navController.j(); any other value instead passes the
                // string "returnListFilterV2" with null and 6 to F_2.i.
                F_2.i(this.navigator.navController, "returnListFilterV2", null, 6);
                return Unit.INSTANCE;
        }
    }
}
