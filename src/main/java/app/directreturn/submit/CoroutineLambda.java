package app.directreturn.submit;

import analytics.ResultKt;
import app.coroutines.CoroutineSingletons;
import app.coroutines.scope.CoroutineScope;
import directreturn.viewmodel.ReturnDetailViewModelV2;

/**
 * Coroutine body that asks the view model to load the detail once, with no suspension point.
 */
public final class CoroutineLambda extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public final ReturnDetailViewModelV2 viewModel;

    public CoroutineLambda(ReturnDetailViewModelV2 viewModel, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
        // Each start gets a new instance bound to the given continuation, keeping the same view
        // model.
        CoroutineLambda lambda = new CoroutineLambda(viewModel, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope lifecycleScope = (CoroutineScope) scopeArg;
        coroutines.Continuation2 continuation = (coroutines.Continuation2) continuationArg;
        CoroutineLambda coroutineLambda = (CoroutineLambda) create(lifecycleScope, continuation);
        core.Unit unit = core.Unit.INSTANCE;
        // Runs the body right away on the new instance; its result is ignored and Unit returned.
        coroutineLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        viewModel.loadDetail();
        return core.Unit.INSTANCE;
    }
}
