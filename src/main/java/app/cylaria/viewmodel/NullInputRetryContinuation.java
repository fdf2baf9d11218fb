/*
 * Resume frame for OrderPresenter.emit. After storing the resume value and setting label's sign
 * bit, invokeSuspend re-enters emit with a new Result that wraps null rather than with the value
 * it was resumed with.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.Result;

/**
 * Continuation when called with null input.
 */
public final class NullInputRetryContinuation extends ContinuationImpl {
    public NullInputRetryContinuation(OrderPresenter viewModel2,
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
