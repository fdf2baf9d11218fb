package app.product.ui;

import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.SuspendFunction2;
import app.coroutines.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity;
import kotlin.Unit;

/**
 * Refreshes the wholesale setup view model once when launched.
 */
public final class WholesaleSetupCollector extends SuspendLambda implements SuspendFunction2 {
    public final PriceAndStockDiscountWholesaleSetupActivity $activity;

    public WholesaleSetupCollector(PriceAndStockDiscountWholesaleSetupActivity priceAndStockDiscountWholesaleSetupActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = priceAndStockDiscountWholesaleSetupActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored; the body needs only the activity.
        return new WholesaleSetupCollector(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WholesaleSetupCollector wholesaleSetupCollector = (WholesaleSetupCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        wholesaleSetupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int stable = PriceAndStockDiscountWholesaleSetupActivity.$stable;
        // Each launch refreshes again, so launching twice means two refreshes.
        this.$activity.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
