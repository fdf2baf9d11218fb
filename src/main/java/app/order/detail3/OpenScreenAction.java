/*
 * Coroutine body that records an "openScreen" event on the check regular dropship view model. The
 * action name, value and last argument are all null.
 */
package app.order.detail3;

import E8.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import order.detail.OrderCheckRegularDropshipViewModel;

public final class OpenScreenAction extends SuspendLambda implements Function2 {
    public final OrderCheckRegularDropshipViewModel navigator;

    /**
     * Only the view model is captured; create copies it into each new instance together with the
     * given continuation.
     */
    public OpenScreenAction(OrderCheckRegularDropshipViewModel navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        return new OpenScreenAction(this.navigator, obj);
    }

    /**
     * Builds a new instance for the given scope and continuation, runs invokeSuspend once with
     * Unit and always returns Unit, discarding whatever the body returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        OpenScreenAction action = (OpenScreenAction) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // x_2.F gets the incoming result before tracking, so it runs first on every invocation.
        x_2.F(result);
        this.navigator.trackEvent("openScreen", null, null, null);
        return Unit.INSTANCE;
    }
}
