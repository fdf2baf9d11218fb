/*
 * Runs one of two actions from ProductFilterOrDeleteOptionBottomSheetFragment, picked by mode, and
 * then dismisses that sheet. Both read product identifiers from the sheet's arguments and turn
 * missing values into empty strings. They pass them to the listener held in the sheet class's
 * static field. When that listener is null the call is skipped, but the sheet still closes.
 */
package product.list.bottomsheet;

import android.os.Bundle;

import app.productlist.ProductInProcessFragment;

import xt.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    public final int mode;
    public final ProductFilterOrDeleteOptionBottomSheetFragment fragment;

    public DismissAction(ProductFilterOrDeleteOptionBottomSheetFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        String str;
        // Mode 0 sends the SKU alone; any other mode, not just 1, sends code and SKU.
        switch (mode) {
            case 0: {
                // The listener is static, so it is shared by every sheet instance rather than read
                // from this one.
                ProductInProcessFragment listener = ProductFilterOrDeleteOptionBottomSheetFragment.listener;
                ProductFilterOrDeleteOptionBottomSheetFragment sheet = this.fragment;
                if (listener != null) {
                    Bundle arguments = sheet.getArguments();
                    String string = arguments != null ? arguments.getString("productSku") : null;
                    // A missing arguments bundle or key yields an empty SKU, so the listener never
                    // receives null.
                    if (string == null) {
                        string = "";
                    }
                    Bundle indexArguments = sheet.getArguments();
                    int index = indexArguments != null ? indexArguments.getInt("index") : 0;
                    listener.onProductSkuAction(string);
                }
                sheet.dismiss();
                return Unit.a;
            }
            default: {
                ProductInProcessFragment listener = ProductFilterOrDeleteOptionBottomSheetFragment.listener;
                ProductFilterOrDeleteOptionBottomSheetFragment sheet = this.fragment;
                if (listener != null) {
                    Bundle arguments = sheet.getArguments();
                    String productCode = arguments != null ? arguments.getString("productCode") : null;
                    if (productCode == null) {
                        productCode = "";
                    }
                    Bundle skuArguments = sheet.getArguments();
                    String productSku = skuArguments != null ? skuArguments.getString("productSku") : null;
                    if (productSku != null) {
                        str = productSku;
                    } else {
                        str = "";
                    }
                    // Argument order is the product code first, then the SKU.
                    listener.onProductCodeAction(productCode, str);
                }
                sheet.dismiss();
                return Unit.a;
            }
        }
    }
}
