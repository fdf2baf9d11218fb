/*
 * Holds the saved state of a suspended updateDescription call on a product description view model,
 * including a point id. When resumed, it stores the value and re-enters updateDescription with
 * itself.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickupPointContinuation extends ContinuationImpl {
    public final AddEditProductDescriptionViewModel caller;
    public AddEditProductDescriptionViewModel owner;
    public String pointId;
    public Object result;
    public int labelBits;

    public PickupPointContinuation(AddEditProductDescriptionViewModel addEditProductDescriptionViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = addEditProductDescriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered method can take its state from this
        // object instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.updateDescription(null, this);
    }
}
