package dashboard2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.dashboard3.DashboardWebViewViewModel;
import app.dashboard3.OptionsLoader;
import app.dashboard3.ReferralLoader;
import app.dashboard3.SectionLoader;
import app.dashboard3.StateLoader;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts the dashboard loaders in parallel, then asks the web view bridge to refresh.
 */
public final class DashboardLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardWebViewViewModel viewModel;

    public DashboardLoadCoroutine(DashboardWebViewViewModel dashboardWebViewViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = dashboardWebViewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DashboardLoadCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DashboardLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DashboardWebViewViewModel dashboardWebViewViewModel = this.viewModel;
        dashboardWebViewViewModel.getClass();
        // Each loader gets its own launch in the view model scope, so one failing or slow loader
        // does not delay the others; context and start are the defaults.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferralLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateLoader(dashboardWebViewViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardWebViewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptionsLoader(dashboardWebViewViewModel, null));
        // Called right after launching, without waiting for the loaders to finish.
        dashboardWebViewViewModel.webViewBridge.refreshAll();
        return Unit.INSTANCE;
    }
}
