package app.compose;

import app.model.status.Loading;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

import xt.A_2;

/**
 * Copies the current loading flag into whichever UI state matches its display mode.
 */
public final class LoadingStateCollector extends Dt.j_2 implements Kt.p_2 {
    public final x0.W_2 stateFlow;
    public final x0.W_2 shimmerState;
    public final x0.W_2 swipeState;

    public LoadingStateCollector(x0.W_2 stateFlow, x0.W_2 shimmerState, x0.W_2 swipeState, Bt.d_2 continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.shimmerState = shimmerState;
        this.swipeState = swipeState;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new LoadingStateCollector(stateFlow, shimmerState, swipeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateCollector collector = (LoadingStateCollector) create((Wt.C_2) obj, (Bt.d_2) obj2);
        A_2 unit = A_2.a;
        // Runs the body synchronously and always returns Unit, never suspending.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        Loading loading = (Loading) this.stateFlow.getValue();
        // A null loading value leaves both states untouched.
        if (loading != null) {
            // routes the loading flag to the state matching its display type
            ErrorDisplayMode shimmer = ErrorDisplayMode.SHIMMER;
            Boolean valueOf = Boolean.valueOf(loading.isLoading);
            // Modes other than SHIMMER and SWIPE_REFRESH are ignored.
            if (loading.loadingType == shimmer) {
                this.shimmerState.setValue(valueOf);
            } else if (loading.loadingType == ErrorDisplayMode.SWIPE_REFRESH) {
                this.swipeState.setValue(valueOf);
            }
        }
        return A_2.a;
    }
}
