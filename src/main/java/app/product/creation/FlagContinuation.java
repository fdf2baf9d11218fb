/*
 * Holds the saved state of a suspended submitVideoUrl call on a media gallery view model. It
 * re-enters that method with itself when the coroutine resumes.
 */
package app.product.creation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public final ProductMediaGalleryViewModel caller;
    public String label;
    public boolean flag;
    public int labelBits;
    public int stage;
    public ProductMediaGalleryViewModel owner;
    public Object result;

    public FlagContinuation(ProductMediaGalleryViewModel productMediaGalleryViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productMediaGalleryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resume, which is the flag the coroutine
        // convention checks before reusing this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.submitVideoUrl(false, this);
    }
}
