package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended updateKeyFeatures call; label survives suspension.
 */
public final class ResultContinuation extends ContinuationImpl {
    public final AddEditProductKeyFeaturesViewModel caller;
    public String label;
    public AddEditProductKeyFeaturesViewModel owner;
    public int labelBits;
    public Object result;

    public ResultContinuation(AddEditProductKeyFeaturesViewModel addEditProductKeyFeaturesViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = addEditProductKeyFeaturesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The null argument is taken from the saved frame on resume.
        return this.caller.updateKeyFeatures(null, this);
    }
}
