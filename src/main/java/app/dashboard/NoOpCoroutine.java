package app.dashboard;

import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import app.functions.SuspendFunction2;
import app.kotlin.Unit;

/**
 * Suspend lambda that does nothing and completes immediately.
 */
public final class NoOpCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public NoOpCoroutine(DashboardWebViewFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new NoOpCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoOpCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // No fragment state is read or changed; the lambda only rethrows a failed result before
        // finishing.
        return Unit.INSTANCE;
    }
}
