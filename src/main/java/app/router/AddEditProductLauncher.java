/*
 * Opens AddEditProductActivity for a result from a fragment when invoked. The four flags and the
 * SKU captured at construction are copied into the intent as extras, and the result comes back to
 * the fragment under request code 102.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddEditProductLauncher implements Function0 {

    public final Fragment fragment;
    public final boolean productEdit;
    public final boolean productNeedCorrection;
    public final String productSku;
    public final boolean loadProductFromDraft;
    public final boolean productEditPriceAndStock;

    public AddEditProductLauncher(
            @NonNull Fragment fragment,
            boolean productEdit,
            boolean productNeedCorrection,
            @NonNull String productSku,
            boolean loadProductFromDraft,
            boolean productEditPriceAndStock
    ) {
        this.fragment = fragment;
        this.productEdit = productEdit;
        this.productNeedCorrection = productNeedCorrection;
        this.productSku = productSku;
        this.loadProductFromDraft = loadProductFromDraft;
        this.productEditPriceAndStock = productEditPriceAndStock;
    }

    @NonNull
    @Override
    public Object invoke() {
        final int REQUEST_RECEIPT = AddEditProductActivity.INITIAL_VALUE;

        // getContext() returns null while the fragment is not attached, so this needs an attached
        // fragment.
        Context context = fragment.getContext();
        Intent intent = new Intent(context, AddEditProductActivity.class);

        // The activity can only read these values back under exactly these key strings.
        intent.putExtra("productEdit", productEdit);
        intent.putExtra("productNeedCorrection", productNeedCorrection);
        intent.putExtra("productSku", productSku);
        intent.putExtra("loadProductFromDraft", loadProductFromDraft);
        intent.putExtra("productEditPriceAndStock", productEditPriceAndStock);

        // Starting through the fragment rather than the context sends the result to the fragment's
        // own onActivityResult, where it must be matched against 102.
        fragment.startActivityForResult(intent, 102);

        return Unit.INSTANCE;
    }
}
