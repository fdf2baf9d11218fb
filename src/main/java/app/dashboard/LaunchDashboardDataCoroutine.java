/*
 * Effect body that starts the dashboard's wallet and bliklan balance loads. Both are launched on
 * the view model's own scope, not on the effect's scope, so they run concurrently, outlive this
 * body and are cancelled only with the view model. The body itself returns at once without waiting
 * for either load.
 */
package app.dashboard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard3.BliklanBalanceLoader;
import app.dashboard3.DashboardWebViewViewModel;
import app.dashboard3.WalletBalanceLoader;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LaunchDashboardDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewFragment fragment;

    public LaunchDashboardDataCoroutine(DashboardWebViewFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LaunchDashboardDataCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchDashboardDataCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in $result when it is a failure; otherwise $result is
        // ignored.
        ResultKt.throwOnFailure($result);
        // Read once and captured by both launched lambdas.
        DashboardWebViewViewModel viewModel = this.fragment.getDashboardViewModel();
        // Each loader runs in its own coroutine, so the wallet load does not wait for the bliklan
        // load, and launching them in this order does not fix the order in which they finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WalletBalanceLoader(viewModel).load(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BliklanBalanceLoader(viewModel).load(continuation));
        return Unit.INSTANCE;
    }
}
