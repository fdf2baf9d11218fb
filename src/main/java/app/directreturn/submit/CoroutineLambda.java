/*
 * Suspend lambda whose body calls loadDetail on the stored view model once and completes with
 * Unit, with no suspension point in between.
 */
package app.directreturn.submit;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import directreturn.viewmodel.ReturnDetailViewModelV2;

public final class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReturnDetailViewModelV2 viewModel;

    public CoroutineLambda(ReturnDetailViewModelV2 viewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CoroutineLambda lambda = new CoroutineLambda(viewModel, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope lifecycleScope = (CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        CoroutineLambda coroutineLambda = (CoroutineLambda) create(lifecycleScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body synchronously on the new instance; the scope argument is used only as the
        // create value.
        coroutineLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it resumed with carries a failure, before the view model is
        // touched.
        ResultKt.throwOnFailure(result);
        viewModel.loadDetail();
        return kotlin.Unit.INSTANCE;
    }
}
