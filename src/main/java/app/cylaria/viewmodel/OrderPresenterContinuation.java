/*
 * Resume frame for OrderPresenter.emit. invokeSuspend keeps the resume value in result and marks
 * label with its sign bit. It then passes emit a fresh Result holding null, not the stored value,
 * together with this frame.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.Result;

/**
 * Continuation when called with null input.
 */
public final class OrderPresenterContinuation extends ContinuationImpl {
    public OrderPresenterContinuation(OrderPresenter viewModel2,
            Continuation continuation) {
        super(continuation);
        label$OrderPresenter = viewModel2;
    }

    public OrderPresenter savedPresenter;
    public Object result;
    public int label;
    public final OrderPresenter label$OrderPresenter;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Result nullResult = new Result(null);
        return label$OrderPresenter.emit(nullResult, this);
    }
}
