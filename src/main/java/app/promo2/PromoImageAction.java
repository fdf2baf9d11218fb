/*
 * A no-argument Kotlin callback that shows one of two info tooltips on a promo item row, chosen by
 * type. Type 0 anchors the tooltip to the discount info icon and any other type anchors it to the
 * selling price info icon, each with its own fixed resource id. Both branches do nothing when the
 * owner has no listener.
 */
package app.promo2;


import app.binding3.PromoItemInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tooltip.ImageLoader;

public final class PromoImageAction implements Function0 {
    /**
     * 0 chooses the discount info icon; every other value chooses the selling price info icon.
     */
    public final int type;
    public final PromoItemBinder owner;
    public final PromoItemInputBinding activityAddEditProductRequestNewBrandBinding;

    public PromoImageAction(PromoItemBinder owner, PromoItemInputBinding binding, int type) {
        this.type = type;
        this.owner = owner;
        this.activityAddEditProductRequestNewBrandBinding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The listener may be null, in which case the tap shows nothing but still returns
                // Unit.
                ImageLoader loader = this.owner.getListener();
                if (loader != null) {
                    loader.showTooltip(this.activityAddEditProductRequestNewBrandBinding.ivPromoDiscountInfo, 2131955262);
                }

                return Unit.INSTANCE;
            default:
                ImageLoader loader2 = this.owner.getListener();
                if (loader2 != null) {
                    loader2.showTooltip(this.activityAddEditProductRequestNewBrandBinding.ivPromoSellingPriceInfo, 2131953127);
                }

                return Unit.INSTANCE;
        }
    }
}
