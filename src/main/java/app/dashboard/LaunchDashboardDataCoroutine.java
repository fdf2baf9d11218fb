package app.dashboard;

import androidx.lifecycle.ViewModelKt;

import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineLauncher;
import app.coroutines.scope.CoroutineScope;
import app.dashboard3.BliklanBalanceLoader;
import app.dashboard3.DashboardWebViewViewModel;
import app.dashboard3.WalletBalanceLoader;
import app.functions.SuspendFunction2;
import app.kotlin.Unit;

/**
 * Suspend lambda that starts the wallet and ad balance loads on the view model's scope.
 */
public final class LaunchDashboardDataCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewFragment fragment;

    public LaunchDashboardDataCoroutine(DashboardWebViewFragment fragment, Continuation2 $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new LaunchDashboardDataCoroutine(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchDashboardDataCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DashboardWebViewViewModel viewModel = this.fragment.getDashboardViewModel();
        // Launching on the view model's scope ties these loads to the view model rather than to
        // the composition that started them.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new WalletBalanceLoader(viewModel, null), 3);
        // The two loads are independent and run concurrently.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BliklanBalanceLoader(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
