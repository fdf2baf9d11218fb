/*
 * Coroutine body that publishes a PageLoadMeasurementEnd for its platform on the view model's
 * navigationEvents. A caller runs it through invoke, which builds a fresh copy bound to the given
 * continuation and runs that copy's body once.
 */
package notification;

import app.measure.event.AnalyticsPlatform;
import app.measure.event.PageLoadMeasurementEnd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Ends the page load measurement on one platform for the News & Info list. It runs on a worker
 * dispatcher, so the state is posted to the main thread.
 */
public final class RefreshStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationNewsAndInfoViewModel viewModel;
    public final AnalyticsPlatform platform;

    public RefreshStateLambda(NotificationNewsAndInfoViewModel viewModel, AnalyticsPlatform platform, Continuation continuation) {
        // Arity 2 matches the Function2 interface: a coroutine scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.platform = platform;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshStateLambda(viewModel, platform, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not kept, since create ignores its value argument.
        return ((RefreshStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so nothing is posted in that case.
        ResultKt.throwOnFailure(result);
        viewModel.navigationEvents.postValue(new PageLoadMeasurementEnd(platform));
        return Unit.INSTANCE;
    }
}
