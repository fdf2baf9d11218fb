/*
 * Coroutine body that asks the fragment to refresh the dashboard, calling refreshDashboard once on
 * its first run and completing without suspending.
 */
package app.dashboard;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class RefreshDashboardCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public RefreshDashboardCoroutine(DashboardWebViewFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Each call yields a new instance that shares the same fragment, so each launch triggers
        // its own refresh.
        return new RefreshDashboardCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope passed as p1 is cast but not kept.
        return ((RefreshDashboardCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Any exception thrown by refreshDashboard propagates out of the coroutine, because
        // nothing here catches it.
        this.fragment.refreshDashboard();
        return Unit.INSTANCE;
    }
}
