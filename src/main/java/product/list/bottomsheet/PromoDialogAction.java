/*
 * Runs one of three product actions from ProductNeedRevisionActionBottomSheetFragment, chosen by
 * mode, and dismisses the sheet afterwards. Each case reads the sheet's own actionListener, skips
 * the call when it is null, and takes the SKU from getProductSku.
 */
package product.list.bottomsheet;

import android.os.Bundle;

import app.productlist.ProductInProcessFragment;

import xt.Unit;

import kotlin.jvm.functions.Function0;

public final class PromoDialogAction implements Function0 {

    public final int mode;
    public final ProductNeedRevisionActionBottomSheetFragment fragment;

    public PromoDialogAction(ProductNeedRevisionActionBottomSheetFragment productNeedRevisionActionBottomSheetFragment, int i) {
        this.mode = i;
        this.fragment = productNeedRevisionActionBottomSheetFragment;
    }

    @Override
    public final Object invoke() {

        // Mode 0 sends code and SKU, mode 1 sends the SKU, and any other value flags the SKU with
        // true.
        switch (this.mode) {
            case 0: {
                ProductNeedRevisionActionBottomSheetFragment sheet = this.fragment;
                ProductInProcessFragment actionListener = sheet.actionListener;
                if (actionListener != null) {
                    String productSku = sheet.getProductSku();
                    Bundle arguments = sheet.getArguments();
                    String string = "";
                    // PRODUCT_CODE defaults to empty when the key is absent, and the null branch
                    // covers a missing bundle. Either way the listener gets "" rather than null.
                    String productCode = arguments != null ? arguments.getString("PRODUCT_CODE", "") : null;
                    if (productCode != null) {
                        string = productCode;
                    }
                    actionListener.onProductCodeAction(string, productSku);
                }
                // Dismissal happens in every case, including when no listener is attached.
                sheet.dismiss();
                return Unit.a;
            }
            case 1: {
                ProductNeedRevisionActionBottomSheetFragment sheet = this.fragment;
                ProductInProcessFragment actionListener = sheet.actionListener;
                if (actionListener != null) {
                    actionListener.onProductSkuAction(sheet.getProductSku());
                }
                sheet.dismiss();
                return Unit.a;
            }
            default: {
                ProductNeedRevisionActionBottomSheetFragment sheet = this.fragment;
                ProductInProcessFragment actionListener = sheet.actionListener;
                if (actionListener != null) {
                    actionListener.onProductSkuFlagAction(sheet.getProductSku(), true);
                }
                sheet.dismiss();
                return Unit.a;
            }
        }
    }
}
