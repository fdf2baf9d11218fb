/*
 * Coroutine body that reads the current Loading value from one state and copies its isLoading flag
 * into the shimmer state or the swipe-refresh state, chosen by its display mode. create builds a
 * new instance holding the same three states. invoke runs that instance once with Unit and returns
 * Unit. Nothing in the body suspends, so it completes in a single pass.
 */
package app.compose;

import app.model.status.Loading;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LoadingStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState stateFlow;
    public final MutableState shimmerState;
    public final MutableState swipeState;

    public LoadingStateCollector(MutableState stateFlow, MutableState shimmerState, MutableState swipeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.shimmerState = shimmerState;
        this.swipeState = swipeState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadingStateCollector(stateFlow, shimmerState, swipeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the three states into a new instance tied to the given continuation, and
        // that instance runs the body.
        LoadingStateCollector collector = (LoadingStateCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Loading loading = (Loading) this.stateFlow.getValue();
        // A null Loading leaves both target states untouched.
        if (loading != null) {
            // routes the loading flag to the state matching its display type
            ErrorDisplayMode shimmer = ErrorDisplayMode.SHIMMER;
            Boolean valueOf = Boolean.valueOf(loading.isLoading);
            if (loading.loadingType == shimmer) {
                this.shimmerState.setValue(valueOf);
            } else if (loading.loadingType == ErrorDisplayMode.SWIPE_REFRESH) {
                this.swipeState.setValue(valueOf);
            }
        }
        return Unit.INSTANCE;
    }
}
