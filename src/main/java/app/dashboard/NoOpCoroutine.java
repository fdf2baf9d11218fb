/*
 * Coroutine body that does no work: apart from rethrowing a failed $result, it returns Unit on its
 * first run without suspending or touching the fragment.
 */
package app.dashboard;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewFragment fragment;

    public NoOpCoroutine(DashboardWebViewFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Only the fragment is copied into the new instance; the value argument is dropped.
        return new NoOpCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to CoroutineScope makes a non-scope argument fail with ClassCastException
        // before anything runs.
        return ((NoOpCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
