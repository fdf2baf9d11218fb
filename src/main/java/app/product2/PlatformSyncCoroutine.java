/*
 * Coroutine body that works on the tab index held in a MutableState. It records a page event for
 * the PLT platform, then one for PRO on the view model. Finally it loads discussions for that tab
 * with false as the third argument. The body has no suspension point, and invoke makes a fresh
 * instance through create and runs it immediately.
 */
package app.product2;

import analytics.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import app.measure.event.AnalyticsPlatform;

import app.syvilia.SyviLiaListViewModel;

import continuation.Continuation2;

import functions.SuspendFunction2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.ui.util.UiHelpers;

public final class PlatformSyncCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final SyviLiaListViewModel viewModel;
    public final MutableState tabState;

    public PlatformSyncCoroutine(SyviLiaListViewModel syviLiaListViewModel, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = syviLiaListViewModel;
        this.tabState = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new PlatformSyncCoroutine(this.viewModel, this.tabState, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlatformSyncCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(result);
        MutableState mutableState = this.tabState;
        // The state is read three times: once here through readIntState, then twice through
        // getValue for the PRO event and the load.
        int tab = UiHelpers.readIntState(mutableState);
        AnalyticsPlatform analyticsPlatform = AnalyticsPlatform.PLT;
        SyviLiaListViewModel syviLiaListViewModel = this.viewModel;
        syviLiaListViewModel.trackPageEvent(tab, analyticsPlatform);
        // The PRO event is tracked after PLT, and both come before the load starts.
        syviLiaListViewModel.trackPageEvent(((Number) mutableState.getValue()).intValue(), AnalyticsPlatform.PRO);
        // Passes false, unlike ToggleTask mode 0, which passes true for the same call.
        UiHelpers.loadDiscussionsByTab(syviLiaListViewModel, ((Number) mutableState.getValue()).intValue(), false);
        return Unit.INSTANCE;
    }
}
