/*
 * Builds an intent for ImagePickerGalleryActivity and hands it to a ResultCallback instead of
 * starting it, leaving the launch to whoever owns the callback. Each extra arrives as a Pair of
 * key and value, so the caller sets the key names. Six extras are always added, and the selected
 * URL list is added only when its pair is given.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;

import app.callback.ResultCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ImagePickerLauncher implements Function0 {

    public final Context context;
    public final ResultCallback resultCallback;
    public final Pair<String, Integer> maxSelectionExtra;
    public final Pair<String, Boolean> singleSelectExtra;
    public final Pair<String, String> titleExtra;
    public final Pair<String, Boolean> allowVideoExtra;
    public final Pair<String, Boolean> allowCropExtra;
    public final Pair<String, Boolean> multiSelectExtra;
    public final Pair<String, ArrayList<String>> selectedUrlsExtra;

    /**
     * The values inside the non-list pairs must be non-null, because invoke unboxes them and a
     * null second throws NullPointerException.
     */
    public ImagePickerLauncher(
            @NonNull Context context,
            @NonNull ResultCallback resultCallback,
            @NonNull Pair<String, Integer> maxSelectionExtra,
            @NonNull Pair<String, Boolean> singleSelectExtra,
            @NonNull Pair<String, String> titleExtra,
            @NonNull Pair<String, Boolean> allowVideoExtra,
            @NonNull Pair<String, Boolean> allowCropExtra,
            @NonNull Pair<String, Boolean> multiSelectExtra,
            @Nullable Pair<String, ArrayList<String>> selectedUrlsExtra
    ) {
        this.context = context;
        this.maxSelectionExtra = maxSelectionExtra;
        this.singleSelectExtra = singleSelectExtra;
        this.titleExtra = titleExtra;
        this.allowVideoExtra = allowVideoExtra;
        this.allowCropExtra = allowCropExtra;
        this.multiSelectExtra = multiSelectExtra;
        this.selectedUrlsExtra = selectedUrlsExtra;
        this.resultCallback = resultCallback;
    }

    @NonNull
    @Override
    public Object invoke() {
        final int DEFAULT_FLAG = ImagePickerGalleryActivity.DEFAULT_FLAG;

        Intent intent = new Intent(context, ImagePickerGalleryActivity.class);
        // The puts run in this order, and a later put on the same key replaces an earlier one; if
        // singleSelectExtra and multiSelectExtra shared a key, the multiSelect value would be the
        // one sent.
        intent.putExtra((String) maxSelectionExtra.getFirst(), ((Number) maxSelectionExtra.getSecond()).intValue());
        intent.putExtra((String) singleSelectExtra.getFirst(), ((Boolean) singleSelectExtra.getSecond()).booleanValue());
        intent.putExtra((String) titleExtra.getFirst(), (String) titleExtra.getSecond());
        intent.putExtra((String) allowVideoExtra.getFirst(), ((Boolean) allowVideoExtra.getSecond()).booleanValue());
        intent.putExtra((String) allowCropExtra.getFirst(), ((Boolean) allowCropExtra.getSecond()).booleanValue());
        intent.putExtra((String) multiSelectExtra.getFirst(), ((Boolean) multiSelectExtra.getSecond()).booleanValue());

        // With a null pair no list extra is added, so the intent carries nothing under that key.
        if (selectedUrlsExtra != null) {
            intent.putStringArrayListExtra((String) selectedUrlsExtra.getFirst(), (ArrayList) selectedUrlsExtra.getSecond());
        }

        // onResult receives the built intent, and starting it is left to the callback.
        resultCallback.onResult(intent);
        return Unit.INSTANCE;
    }
}
