package app.storeinfo.ui;

import Bt.d_2;
import Dt.c_2;
import app.product.ui.PredicateCollector;

/**
 * Resumes a suspended PredicateCollector.b call. invokeSuspend stores the incoming result, marks
 * label and calls b again with null and this same object, whose value b returns.
 */
public final class ThrottledClickListener extends c_2 {

    public Object result;

    public int label;

    public final PredicateCollector collector;

    public ThrottledClickListener(PredicateCollector predicateCollector, d_2 continuation) {
        super(continuation);
        this.collector = predicateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set by this OR, so any smaller value already in label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
