package app.address.submit;

import Dt.c_2;

import Bt.d_2;

import app.product.ui.PredicateCollector;

public final class ResultContinuation extends c_2 {
    public int label;
    public Object result;
    public final PredicateCollector owner;

    public ResultContinuation(PredicateCollector owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as resumed, so emit continues from the saved label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
