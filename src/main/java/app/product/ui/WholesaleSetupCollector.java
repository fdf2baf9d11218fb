/*
 * Suspend lambda for PriceAndStockDiscountWholesaleSetupActivity whose body asks the activity's
 * view model to emit its wholesale price tiers. create makes a fresh copy bound to the same
 * activity, and invoke runs that copy at once with Unit. invokeSuspend does the work without
 * suspending.
 */
package app.product.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity;
import kotlin.Unit;

public final class WholesaleSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceAndStockDiscountWholesaleSetupActivity $activity;

    public WholesaleSetupCollector(PriceAndStockDiscountWholesaleSetupActivity priceAndStockDiscountWholesaleSetupActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = priceAndStockDiscountWholesaleSetupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is dropped; the new frame needs only the activity.
        return new WholesaleSetupCollector(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WholesaleSetupCollector wholesaleSetupCollector = (WholesaleSetupCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wholesaleSetupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the value is a failed Result; invoke always passes Unit, so
        // it never fires on that path.
        ResultKt.throwOnFailure(obj);
        int stable = PriceAndStockDiscountWholesaleSetupActivity.$stable;
        // Each launch updates and validates every wholesale tier again before the result is built.
        this.$activity.getViewModel().emitWholesalePriceTiers();
        return Unit.INSTANCE;
    }
}
