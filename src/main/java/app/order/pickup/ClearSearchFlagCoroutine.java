/*
 * Suspend lambda that consumes the fragment's scrollToTopRequested flag. When the flag is true it
 * turns on the view model's isShowingDialog state and clears the flag, so a single request opens
 * the dialog once; when the flag is false nothing changes. It never suspends.
 */
package app.order.pickup;

import analytics.ResultKt;
import app.compose.state.MutableState2;
import kotlinx.coroutines.CoroutineScope;
import app.order.search.OrderSearchViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSearchFlagCoroutine extends SuspendLambda implements Function2 {
    public final CentralizedOrderFragment owner;
    public final OrderSearchViewModel controller;

    public ClearSearchFlagCoroutine(Continuation continuation, CentralizedOrderFragment centralizedOrderFragment, OrderSearchViewModel orderSearchViewModel) {
        super(2, continuation);
        this.owner = centralizedOrderFragment;
        this.controller = orderSearchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSearchFlagCoroutine(continuation, this.owner, this.controller);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSearchFlagCoroutine coroutine = (ClearSearchFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CentralizedOrderFragment centralizedOrderFragment = this.owner;
        if (((Boolean) centralizedOrderFragment.scrollToTopRequested.getValue()).booleanValue()) {
            MutableState2 mutableState = this.controller.isShowingDialog;
            // Writes only when the value is not already true, so an open dialog state is not set a
            // second time.
            if (true != ((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
            }
            // Resetting the flag after the dialog state is set keeps a later run from acting on
            // the same request.
            Boolean bool = Boolean.FALSE;
            centralizedOrderFragment.scrollToTopRequested.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
