/*
 * Suspend lambda that, when started, calls getViewStateObserver on the captured ListScreenView
 * with the captured StateKind. It skips the call when the view is null and completes with Unit
 * without suspending. create binds a fresh copy to each new continuation, and invoke starts that
 * copy at once.
 */
package app.util4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import baseview.ListScreenView;
import app.model.status.StateKind;

public final class ViewStateObserverCoroutine extends SuspendLambda implements Function2 {

    public final ListScreenView viewModel;

    public final StateKind observer;

    public ViewStateObserverCoroutine(ListScreenView viewModel, StateKind observer, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewStateObserverCoroutine(this.viewModel, this.observer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewStateObserverCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the view is touched.
        ResultKt.throwOnFailure(result);

        ListScreenView viewModel = this.viewModel;
        if (viewModel != null) {
            // Any value this call returns is discarded.
            viewModel.getViewStateObserver(this.observer);
        }

        return Unit.INSTANCE;
    }
}
