/*
 * Coroutine callback that takes a Boolean and calls navigateToReadyToShip on OrderNavigator only
 * when the value is true; false does nothing.
 */
package app.order.detail3;

import E8.x_2;

import app.coroutines2.OrderNavigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleCallback extends SuspendLambda implements Function2 {
    /**
     * Set by create from the Boolean argument; each invocation gets its own instance, so the flag
     * never carries over between calls.
     */
    public boolean flag;
    public final OrderNavigator viewModel;

    public ToggleCallback(OrderNavigator viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation continuation) {
        ToggleCallback callback = new ToggleCallback(this.viewModel, continuation);
        callback.flag = ((Boolean) completion).booleanValue();
        return callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // The value is unboxed here, so null throws NullPointerException; it is then boxed again
        // for create.
        boolean flag = ((Boolean) value).booleanValue();
        ToggleCallback callback = (ToggleCallback) create(Boolean.valueOf(flag), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        // Navigation is the only effect, and it happens at most once per invocation.
        if (this.flag) {
            this.viewModel.navigateToReadyToShip();
        }
        return Unit.INSTANCE;
    }
}
