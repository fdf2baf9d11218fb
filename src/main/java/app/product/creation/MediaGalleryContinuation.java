/*
 * Holds the saved state of a suspended syncChangedMedia call on a media gallery view model,
 * including the gallery being worked on. When resumed, it re-enters syncChangedMedia with itself
 * as the continuation.
 */
package app.product.creation;

import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaGalleryContinuation extends ContinuationImpl {
    public final ProductMediaGalleryViewModel caller;
    public ProductMediaGalleryUiModel gallery;
    public ProductMediaGalleryViewModel owner;
    public Object result;
    public int labelBits;

    public MediaGalleryContinuation(ProductMediaGalleryViewModel productMediaGalleryViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.caller = productMediaGalleryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered call that it is resuming with this object, not
        // starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.caller.syncChangedMedia(this);
    }
}
