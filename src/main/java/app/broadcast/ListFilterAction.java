package app.broadcast;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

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
                // Variants 0 and 1 both call the same navController method; only other variants
                // navigate to the filter route.
                this.navigator.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navigator.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // Opens the "returnListFilterV2" destination; the 6 is passed unchanged to the
                // navigate helper alongside the null options.
                NavController.navigate$default(this.navigator.navController, "returnListFilterV2", null, null, 6, null);
                return Unit.INSTANCE;
        }
    }
}
