/*
 * Coroutine body that decides whether an image file meets the brand request's minimum size, and
 * returns a Boolean rather than Unit. When the activity requires no size check, the result is
 * always true without reading the file.
 */
package app.product.ui;

import android.graphics.BitmapFactory;

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.functions.SuspendFunction2;
import kotlin.Unit;

public final class ImageDimensionCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String $imagePath;
    public final AddEditProductRequestNewBrandActivity activity;

    public ImageDimensionCheckCoroutine(AddEditProductRequestNewBrandActivity activity, String imagePath, Continuation2 $completion) {
        super(2, $completion);
        this.activity = activity;
        this.$imagePath = imagePath;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new ImageDimensionCheckCoroutine(this.activity, this.$imagePath, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ImageDimensionCheckCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int defaultIndex = AddEditProductRequestNewBrandActivity.DEFAULT_INDEX;
        boolean isValid = true;
        if (this.activity.isImageSizeCheckRequired()) {
            // Only the bounds are decoded to read the image size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.$imagePath, options);
            // Failing either dimension rejects the image; with a 500 by 500 minimum, a 600 wide
            // and 400 high image gives 400 < 500 and so false. If the file cannot be decoded, both
            // out sizes are -1, so any minimum of zero or more rejects it.
            if (options.outHeight < this.activity.getImageRequirement().getMinHeight() || options.outWidth < this.activity.getImageRequirement().getMinWidth()) {
                isValid = false;
            }
        }
        // The boolean is boxed and becomes the coroutine's result for the caller.
        return isValid;
    }
}
