/*
 * Coroutine body that clears the dashboard view model's loading flag, calling setLoading(false)
 * once and completing without suspending.
 */
package app.dashboard;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class HideLoadingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public HideLoadingCoroutine(DashboardWebViewFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new HideLoadingCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation2, or the casts throw
        // ClassCastException; each call runs on a fresh instance.
        return ((HideLoadingCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.fragment.getDashboardViewModel().setLoading(false);
        return Unit.INSTANCE;
    }
}
