/*
 * Resume frame for OrderPresenter.emit. invokeSuspend saves the resume value in result and flags
 * label with the sign bit. It then calls emit with a newly built Result wrapping null, so emit
 * never receives the resume value itself.
 */
package app.cylaria.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.Result;

/**
 * Continuation when called with null input.
 */
public final class NullInputContinuation extends ContinuationImpl {
    public NullInputContinuation(OrderPresenter viewModel2,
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
