/*
 * Coroutine body that sends a single "openScreen" tracking event through OrderCompleteViewModel,
 * with null for the other three trackEvent arguments.
 */
package app.order.detail3;

import E8.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import order.detail.OrderCompleteViewModel;

public final class OpenScreenSuspend extends SuspendLambda implements Function2 {
    public final OrderCompleteViewModel navigator;

    /**
     * Only the view model is captured, so each copy made by create differs only in its
     * continuation.
     */
    public OpenScreenSuspend(OrderCompleteViewModel navigator, Continuation completion) {
        super(2, completion);
        this.navigator = navigator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object completion, Continuation obj) {
        return new OpenScreenSuspend(this.navigator, obj);
    }

    /**
     * Each call makes a fresh instance and runs its body synchronously. The scope value is cast to
     * CoroutineScope but not kept, and a value of another type throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        OpenScreenSuspend suspend = (OpenScreenSuspend) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        // Tracking happens only after x_2.F has received the result.
        this.navigator.trackEvent("openScreen", null, null, null);
        return Unit.INSTANCE;
    }
}
