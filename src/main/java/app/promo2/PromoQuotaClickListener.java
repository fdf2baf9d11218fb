/*
 * Click handler for the promo product detail screen, with the action chosen by type. Type 0 opens
 * a ProductQuotaDialog with the discount's current quota type and a callback into the fragment.
 * Any other value asks the view model to open the add-product page.
 */
package app.promo2;

import android.content.Context;
import android.view.View;

import app.product.variant.VariantCallbackFunction;

public final class PromoQuotaClickListener implements View.OnClickListener {
    public final int type;
    public final PromoProductDetailFragment fragment;

    public PromoQuotaClickListener(PromoProductDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PromoProductDetailFragment fragment = this.fragment;
                // The dialog needs a context, so the click is ignored when the fragment has none,
                // for example when it is detached.
                Context nonNullContext = fragment.getContext();
                if (nonNullContext != null) {
                    String promoQuotaType = fragment.getViewModel().getDiscount().getPromoQuotaType();
                    new ProductQuotaDialog(
                            nonNullContext,
                            promoQuotaType == null ? "" : promoQuotaType,
                            new VariantCallbackFunction(fragment, 4)
                    ).show();
                }
                break;
            default:
                this.fragment.getViewModel().openAddProductPage(true);
        }
    }
}
