package app.dashboard;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Suspend lambda that asks the fragment to refresh the dashboard.
 */
public final class RefreshDashboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewFragment fragment;

    public RefreshDashboardCoroutine(DashboardWebViewFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RefreshDashboardCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshDashboardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The refresh runs in whatever context launched this lambda.
        this.fragment.refreshDashboard();
        return Unit.INSTANCE;
    }
}
