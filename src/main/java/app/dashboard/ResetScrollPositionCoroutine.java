/*
 * Coroutine body that scrolls the dashboard home screen's scroll view back to position 0. It does
 * nothing when the fragment has no binding, and it logs a failure instead of throwing.
 */
package app.dashboard;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.HomeScreenBinding;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class ResetScrollPositionCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public ResetScrollPositionCoroutine(DashboardWebViewFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Only the fragment carries over to the new instance; the scope value is ignored.
        return new ResetScrollPositionCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetScrollPositionCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        DashboardWebViewFragment fragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            HomeScreenBinding homeScreenBinding = fragment.binding;
            // With a null binding nothing is scrolled and nothing is logged.
            if (homeScreenBinding != null) {
                homeScreenBinding.scrollView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Exceptions from the scroll are logged through the app logger and swallowed, so the
            // coroutine still completes normally with Unit.
            fragment.getAppLogger().logError("Thrown error during reset scroll position", e);
        }
        return Unit.INSTANCE;
    }
}
