/*
 * Reports a click on an order-support count through onTrack. Kind 0 sends product_need_review with
 * the product-need-review count, and any other kind sends return with the return count. The count,
 * turned to text by String.valueOf, is the only tracker value given explicitly; the rest are
 * passed as null and 2.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel;

import xt.Unit;

public final class SupportCountTrackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onTrack;
    public final DashboardOrderSupportSectionUiModel orderSupportSection;

    public SupportCountTrackAction(kotlin.jvm.functions.Function2 onTrack, DashboardOrderSupportSectionUiModel orderSupportSection, int kind) {
        this.kind = kind;
        this.onTrack = onTrack;
        this.orderSupportSection = orderSupportSection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onTrack.invoke("product_need_review", new DashboardTrackerModel(String.valueOf(this.orderSupportSection.getProductNeedReviewCount()), null, 2, null));
                return Unit.a;
            default:
                this.onTrack.invoke("return", new DashboardTrackerModel(String.valueOf(this.orderSupportSection.getReturnCount()), null, 2, null));
                return Unit.a;
        }
    }
}
