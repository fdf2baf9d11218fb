/*
 * Continuation used by DefaultPickupPointSupplier.emit: when resumed it stores the incoming value
 * in result, sets the top bit of label and calls emit again with a null value and itself.
 */
package app.product.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object result;
    public int label;
    public final DefaultPickupPointSupplier owner;

    public ContinuationWrapper(DefaultPickupPointSupplier defaultPickupPointSupplier, Continuation continuation) {
        super(continuation);
        this.owner = defaultPickupPointSupplier;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
