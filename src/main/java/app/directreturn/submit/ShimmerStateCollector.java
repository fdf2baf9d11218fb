/*
 * Coroutine body that copies the isLoading flag from the Loading held in stateFlow into
 * shimmerFlag. The copy happens only when that Loading is non-null and its loadingType is
 * LoadingType.SHIMMER; otherwise shimmerFlag is left unchanged. It finishes in one step and never
 * returns COROUTINE_SUSPENDED.
 */
package app.directreturn.submit;

import app.model.status.Loading;
import com.midarix.blibli.mta.base.root.core.base.LoadingType;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ShimmerStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final MutableState stateFlow;

    public final MutableState shimmerFlag;

    public ShimmerStateCollector(MutableState stateFlow, MutableState shimmerFlag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.shimmerFlag = shimmerFlag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShimmerStateCollector(stateFlow, shimmerFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShimmerStateCollector collector = (ShimmerStateCollector)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);

        Unit result = Unit.INSTANCE;

        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // E8.x_2.F is applied to the incoming result before any state is read.
        E8.x_2.F(result);

        Loading loading = (Loading) this.stateFlow.getValue();

        if (loading != null && loading.loadingType == LoadingType.SHIMMER) {
            Boolean isLoading = loading.isLoading;
            this.shimmerFlag.setValue(isLoading);
        }

        return Unit.INSTANCE;
    }

}
