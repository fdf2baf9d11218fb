/*
 * Reports a click on a product-needs entry by calling onTrack with an event name and a
 * DashboardTrackerModel that holds the matching count as text and an empty second value. Kind 0
 * reports unanswered discussions and 1 reports out-of-stock items. Any other kind chooses at click
 * time between low inventory and unanswered discussions.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel;

import kotlin.Unit;

public final class ProductNeedsTrackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onTrack;
    public final DashboardProductNeedsSectionUiModel productNeedsSection;

    public ProductNeedsTrackAction(kotlin.jvm.functions.Function2 onTrack, DashboardProductNeedsSectionUiModel productNeedsSection, int kind) {
        this.kind = kind;
        this.onTrack = onTrack;
        this.productNeedsSection = productNeedsSection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onTrack.invoke("unanswered_discussion", new DashboardTrackerModel(String.valueOf(this.productNeedsSection.getUnAnsweredDiscussionCount()), ""));
                return Unit.INSTANCE;
            case 1:
                this.onTrack.invoke("out_of_stock", new DashboardTrackerModel(String.valueOf(this.productNeedsSection.getOutOfStockCount()), ""));
                return Unit.INSTANCE;
            default:
                // The flag is read on each call, so the choice follows the model's current state.
                // For example, with the flag true and a low inventory count of 5, onTrack gets
                // low_inventory_sku with a model of "5" and "".
                if (this.productNeedsSection.getShouldShowLowInventorySku()) {
                    this.onTrack.invoke("low_inventory_sku", new DashboardTrackerModel(String.valueOf(this.productNeedsSection.getLowInventoryCount()), ""));
                } else {
                    this.onTrack.invoke("unanswered_discussion", new DashboardTrackerModel(String.valueOf(this.productNeedsSection.getUnAnsweredDiscussionCount()), ""));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2, which falls to the default branch, so this instance always takes the
     * low-inventory-or-discussion path.
     */
    public ProductNeedsTrackAction(DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel, kotlin.jvm.functions.Function2 onTrack) {
        this.kind = 2;
        this.productNeedsSection = dashboardProductNeedsSectionUiModel;
        this.onTrack = onTrack;
    }
}
