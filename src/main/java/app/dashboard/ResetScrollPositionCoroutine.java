package app.dashboard;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.HomeScreenBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Suspend lambda that scrolls the dashboard back to the top.
 */
public final class ResetScrollPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewFragment fragment;

    public ResetScrollPositionCoroutine(DashboardWebViewFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ResetScrollPositionCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetScrollPositionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        DashboardWebViewFragment fragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            HomeScreenBinding homeScreenBinding = fragment.binding;
            // The binding is null when the fragment's view is gone, in which case nothing scrolls.
            if (homeScreenBinding != null) {
                homeScreenBinding.scrollView.scrollTo(0, 0);
            }
        } catch (Exception e) {
            fragment.getAppLogger().logError("Thrown error during reset scroll position", e);
        }
        return Unit.INSTANCE;
    }
}
