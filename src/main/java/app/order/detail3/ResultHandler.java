/*
 * Coroutine callback that reacts to a StateKind from the item bottom sheet flow. An ApiError shows
 * its message in a dialog, a SuspendedState is ignored, and any other value shows the system
 * error.
 */
package app.order.detail3;

import E8.x_2;

import app.coroutines2.OrderExternalItemBottomSheet;
import app.model.status.ApiError;
import app.model.status.StateKind;
import app.model.status.SuspendedState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultHandler extends SuspendLambda implements Function2 {
    /**
     * Set by create to the value being handled and read once by invokeSuspend.
     */
    public Object result;
    public final OrderExternalItemBottomSheet viewModel;

    public ResultHandler(OrderExternalItemBottomSheet viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        ResultHandler handler = new ResultHandler(this.viewModel, completion);
        handler.result = value;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // A value that is not a StateKind makes this cast throw ClassCastException before any
        // handling.
        ResultHandler handler = (ResultHandler) create((StateKind) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        StateKind kind = (StateKind) this.result;
        boolean isError = kind instanceof ApiError;
        OrderExternalItemBottomSheet bottomSheet = this.viewModel;
        if (isError) {
            bottomSheet.showMessageDialog(((ApiError) kind).message);
        } else if (!(kind instanceof SuspendedState)) {
            bottomSheet.showSystemError();
        }
        return Unit.INSTANCE;
    }
}
