/*
 * Coroutine body that starts three product form jobs as children of the scope it receives: the
 * product flow, the data fetch and the preview controller load. It then returns without waiting
 * for any of them.
 */
package app.product.ui;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class LaunchJobsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object scope;
    public final ProductFormViewModel viewModel;

    public LaunchJobsCoroutine(ProductFormViewModel viewModel, Continuation2 $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        LaunchJobsCoroutine launchJobsCoroutine = new LaunchJobsCoroutine(this.viewModel, $completion);
        // The received scope is stored because invokeSuspend launches into it; an instance not
        // made by create has a null scope here.
        launchJobsCoroutine.scope = value;
        return launchJobsCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchJobsCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The three jobs start in the order written but run concurrently, and cancelling the
        // received scope cancels all of them; each is built with a null completion.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductFlowCoroutine(this.viewModel, (Continuation2) null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDataCoroutine(this.viewModel, (Continuation2) null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreviewControllerCoroutine(this.viewModel, (Continuation2) null));
        return Unit.INSTANCE;
    }
}
