/*
 * Suspend lambda that re-runs the order list's search script on an OrderListWebViewFragment. It
 * holds no keyword of its own, so the script runs against whatever keyword and findBy the fragment
 * already stores, such as those set by ApplySearchCoroutine. It finishes without suspending, so
 * invoke returns Unit straight after invokeSuspend.
 */
package app.order.pickup;

import analytics.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshOrdersCoroutine extends SuspendLambda implements Function2 {
    public final OrderListWebViewFragment owner;

    public RefreshOrdersCoroutine(OrderListWebViewFragment orderListWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = orderListWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshOrdersCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshOrdersCoroutine coroutine = (RefreshOrdersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int defaultIndex = OrderListWebViewFragment.DEFAULT_INDEX;
        // The only effect of this coroutine.
        this.owner.evaluateSearchScript();
        return Unit.INSTANCE;
    }
}
