/*
 * Coroutine callback that receives a Boolean and calls navigateToReadyToShip on OrderNavigator
 * only when the value is true.
 */
package app.order.detail3;

import E8.x_2;

import app.coroutines2.OrderNavigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspend extends SuspendLambda implements Function2 {
    /**
     * create writes the flag on a fresh instance, so the instance that creates it keeps its own
     * value.
     */
    public boolean flag;
    public final OrderNavigator viewModel;

    public ToggleSuspend(OrderNavigator viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation continuation) {
        ToggleSuspend suspend = new ToggleSuspend(this.viewModel, continuation);
        suspend.flag = ((Boolean) completion).booleanValue();
        return suspend;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Unboxing here makes a null argument throw NullPointerException before create runs.
        boolean flag = ((Boolean) value).booleanValue();
        ToggleSuspend suspend = (ToggleSuspend) create(Boolean.valueOf(flag), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        // A false flag returns Unit without touching the navigator.
        if (this.flag) {
            this.viewModel.navigateToReadyToShip();
        }
        return Unit.INSTANCE;
    }
}
