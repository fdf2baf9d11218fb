/*
 * A suspend lambda that starts loading dashboard data for a DashboardWebViewViewModel. It launches
 * SectionLoader, ReferralLoader, StateLoader and OptionsLoader as four separate coroutines, then
 * calls refreshAll on the view model's web view bridge. Each launch takes its scope from the same
 * call on the view model and uses the empty context and the default start mode. The body therefore
 * returns without waiting for any loader.
 */
package dashboard2;

import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;

import analytics.ResultKt;

import androidx.lifecycle.C0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.dashboard3.DashboardWebViewViewModel;
import app.dashboard3.OptionsLoader;
import app.dashboard3.ReferralLoader;
import app.dashboard3.SectionLoader;
import app.dashboard3.StateLoader;

import kotlin.Unit;

public final class DashboardLoadCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DashboardWebViewViewModel viewModel;

    public DashboardLoadCoroutine(DashboardWebViewViewModel dashboardWebViewViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = dashboardWebViewViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DashboardLoadCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLoadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any loading starts.
        ResultKt.throwOnFailure(obj);
        DashboardWebViewViewModel dashboardWebViewViewModel = this.viewModel;
        dashboardWebViewViewModel.getClass();
        // The four launches are independent of each other. Their order here does not fix the order
        // in which they finish, and one failing is not awaited by the others or by this body.
        BuildersKt.launch(C0_2.j(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(C0_2.j(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferralLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(C0_2.j(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(C0_2.j(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsLoader(dashboardWebViewViewModel, null));
        // refreshAll runs right after the loaders are launched, not after they complete.
        dashboardWebViewViewModel.webViewBridge.refreshAll();
        return Unit.INSTANCE;
    }
}
