/*
 * Coroutine body that hands one Boolean to the product form view model's onValueChanged. Its first
 * argument is that Boolean, the shape of a value collector, rather than a scope.
 */
package app.product.ui;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class BooleanCollectorCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create from the incoming Boolean before invokeSuspend reads it.
     */
    public boolean value;
    public final ProductFormViewModel viewModel;

    public BooleanCollectorCoroutine(ProductFormViewModel viewModel, Continuation2 $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        BooleanCollectorCoroutine booleanCollectorCoroutine = new BooleanCollectorCoroutine(this.viewModel, $completion);
        booleanCollectorCoroutine.value = ((Boolean) value).booleanValue();
        return booleanCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean value = (Boolean) p1;
        // Unboxing a null p1 here throws NullPointerException before any instance is created.
        value.booleanValue();
        return ((BooleanCollectorCoroutine) create(value, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Each invocation runs on its own instance, so every value received produces exactly one
        // onValueChanged call.
        this.viewModel.onValueChanged(this.value);
        return Unit.INSTANCE;
    }
}
