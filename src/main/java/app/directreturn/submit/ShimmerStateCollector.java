package app.directreturn.submit;

import app.model.status.Loading;
import com.midarix.blibli.mta.base.root.core.base.LoadingType;
import x0.MutableState;
import kotlin.Unit;

/**
 * Coroutine that copies the loading flag into shimmerFlag, but only for shimmer loading.
 */
public final class ShimmerStateCollector extends Dt.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final MutableState stateFlow;

    public final MutableState shimmerFlag;

    public ShimmerStateCollector(MutableState stateFlow, MutableState shimmerFlag, Bt.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.shimmerFlag = shimmerFlag;
    }

    @Override
    public final Bt.Continuation create(Object value, Bt.Continuation continuation) {
        return new ShimmerStateCollector(stateFlow, shimmerFlag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShimmerStateCollector collector = (ShimmerStateCollector)
                create((Wt.CoroutineScope) scope, (Bt.Continuation) continuation);

        Unit result = Unit.INSTANCE;

        // invokeSuspend never suspends, so its result can be dropped and Unit returned.
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.CoroutineSingletons suspended = Ct.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any state is read.
        E8.x_2.F(result);

        Loading loading = (Loading) this.stateFlow.getValue();

        // A null state or another loading type leaves shimmerFlag as it was, so non-shimmer
        // loading never switches shimmer on or off.
        if (loading != null && loading.loadingType == LoadingType.SHIMMER) {
            Boolean isLoading = loading.isLoading;
            this.shimmerFlag.setValue(isLoading);
        }

        return Unit.INSTANCE;
    }

}
