package app.dashboard;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Suspend lambda that clears the dashboard loading flag.
 */
public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewFragment fragment;

    public HideLoadingCoroutine(DashboardWebViewFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new HideLoadingCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HideLoadingCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // It does not wait for anything, so loading is cleared as soon as this lambda runs.
        this.fragment.getDashboardViewModel().setLoading(false);
        return Unit.INSTANCE;
    }
}
