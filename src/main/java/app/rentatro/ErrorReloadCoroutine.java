/*
 * Suspend lambda that records a page load result on a CylaRiaWebViewFragment and, on failure,
 * logs, closes the engine tracker as failed and reloads the URL.
 */
package app.rentatro;

import analytics.RuntimeChecks;

import app.measure.event.AnalyticsPlatform;

import ixdaro.ChatRoomPreloadTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReloadCoroutine extends SuspendLambda implements Function2 {
    public final CylaRiaWebViewFragment viewModel;
    public final boolean success;

    /**
     * success is fixed at construction; create copies it into each new instance.
     */
    public ErrorReloadCoroutine(CylaRiaWebViewFragment cylaRiaWebViewFragment, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cylaRiaWebViewFragment;
        this.success = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ErrorReloadCoroutine(this.viewModel, this.success, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh coroutine through create and runs its body directly; the body
        // never returns COROUTINE_SUSPENDED, so Unit is returned.
        ErrorReloadCoroutine coroutine = (ErrorReloadCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so none of the steps below run then.
        RuntimeChecks.throwOnFailure(unit);
        boolean bl = this.success;
        CylaRiaWebViewFragment cylaRiaWebViewFragment = this.viewModel;
        // bl ^ true is !bl: success true sets error false and returns; success false sets error
        // true and takes the reload path.
        cylaRiaWebViewFragment.setError(bl ^ true);
        if (!bl) {
            CylaRiaWebViewFragment.access$getAppLogger(cylaRiaWebViewFragment).log("execute reload " + cylaRiaWebViewFragment.getUrl());
            // The engine tracker is stopped with FAIL before reloadUrl so the failed attempt is
            // recorded before the page loads again.
            cylaRiaWebViewFragment.stopPerformanceTracker(cylaRiaWebViewFragment.getWebViewEngineTrackerName(), AnalyticsPlatform.FAIL);
            cylaRiaWebViewFragment.reloadUrl();
            ChatRoomPreloadTracker tracker = cylaRiaWebViewFragment.getPerformanceTracker();
            if (tracker != null) {
                tracker.getDebugLogger().log("onJsFunctionFailed");
                AnalyticsPlatform analyticsPlatform = AnalyticsPlatform.FJS;
                // Starting and then at once finishing FJS tracking records the event with no time
                // span; skipped when the fragment has no performance tracker.
                tracker.startTracking(analyticsPlatform);
                tracker.finishTracking(analyticsPlatform);
            }
        }
        return Unit.INSTANCE;
    }
}
