/*
 * Coroutine body that copies the isLoading flag of the current Loading value into one of two UI
 * flags, chosen by its loadingType. SHIMMER updates isShimmerLoading and SWIPE_REFRESH updates
 * isSwipeRefreshing. Any other type, or a null Loading, leaves both untouched, and the flag that
 * is not chosen keeps whatever value it had before.
 */
package app.directreturn.submit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import app.model.status.Loading;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShimmerStateSynchronizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $loadingState;
    public final MutableState $isShimmerLoading;
    public final MutableState $isSwipeRefreshing;

    public ShimmerStateSynchronizer(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$loadingState = mutableState;
        this.$isShimmerLoading = mutableState2;
        this.$isSwipeRefreshing = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerStateSynchronizer(this.$loadingState, this.$isShimmerLoading, this.$isSwipeRefreshing, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShimmerStateSynchronizer shimmerStateSynchronizer = (ShimmerStateSynchronizer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shimmerStateSynchronizer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Loading loading = (Loading) this.$loadingState.getValue();
        // With no Loading value in the state, neither flag is written.
        if (loading != null) {
            ErrorDisplayMode errorDisplayMode = ErrorDisplayMode.SHIMMER;
            boolean z = loading.isLoading;
            ErrorDisplayMode errorDisplayMode2 = loading.loadingType;
            // For example, a Loading with isLoading true and type SWIPE_REFRESH sets
            // isSwipeRefreshing to true and leaves isShimmerLoading as it was.
            if (errorDisplayMode2 == errorDisplayMode) {
                this.$isShimmerLoading.setValue(Boolean.valueOf(z));
            } else if (errorDisplayMode2 == ErrorDisplayMode.SWIPE_REFRESH) {
                this.$isSwipeRefreshing.setValue(Boolean.valueOf(z));
            }
        }
        return Unit.INSTANCE;
    }
}
