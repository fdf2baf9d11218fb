/*
 * Starts ProductEditCommonPhotoActivity for one product image when invoked, passing the product
 * name, image URI, variant name and two flags as extras. Nothing is returned from the activity to
 * the caller.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductEditPhotoLauncher implements Function0 {

    public final Context context;
    public final String productName;
    public final String selectedImageUri;
    public final boolean selectedImageCommon;
    public final String variantName;
    public final boolean productEdit;

    public ProductEditPhotoLauncher(
            @NonNull Context context,
            @NonNull String productName,
            @NonNull String selectedImageUri,
            boolean selectedImageCommon,
            @Nullable String variantName,
            boolean productEdit
    ) {
        this.context = context;
        this.productName = productName;
        this.selectedImageUri = selectedImageUri;
        this.selectedImageCommon = selectedImageCommon;
        this.variantName = variantName;
        this.productEdit = productEdit;
    }

    @NonNull
    @Override
    public Object invoke() {
        final int NO_VALUE = ProductEditCommonPhotoActivity.NO_VALUE;

        Intent intent = new Intent(context, ProductEditCommonPhotoActivity.class);
        intent.putExtra("productName", productName);
        intent.putExtra("selectedImageUri", selectedImageUri);
        // selectedImageCommon and productEdit go as boolean extras, so the receiver must read them
        // with a boolean getter.
        intent.putExtra("selectedImageCommon", selectedImageCommon);
        // variantName may be null and is still put, so the key is then present with a null value
        // rather than absent.
        intent.putExtra("variantName", variantName);
        intent.putExtra("productEdit", productEdit);
        // This starts from the stored context, and every invoke creates a fresh intent with the
        // values captured at construction.
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
