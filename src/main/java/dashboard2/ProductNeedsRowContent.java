/*
 * Renders one row of the dashboard product-needs section, chosen by kind: 0 draws the
 * low-inventory item, 1 the out-of-stock item, and any other value the unanswered-discussion item.
 * Each branch passes the section model, the Composer taken from the first argument, and flags
 * derived from changedFlags.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;

import androidx.compose.runtime.Composer;
import x0.d_2;

import xt.Unit;

public final class ProductNeedsRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DashboardProductNeedsSectionUiModel productNeedsSection;
    public final int changedFlags;

    public ProductNeedsRowContent(DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel, int $changed, int kind) {
        this.kind = kind;
        this.productNeedsSection = dashboardProductNeedsSectionUiModel;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The second argument must be an Integer; it is unboxed, but its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Bit 0 of changedFlags is set before d_2.X is applied, and the result is the flag
                // argument the row composable receives.
                int lowInventoryFlags = d_2.X(this.changedFlags | 1);
                DashboardProductNeedsSectionKt.LowInventoryItem(this.productNeedsSection, composer, lowInventoryFlags);
                return Unit.a;
            case 1:
                int outOfStockFlags = d_2.X(this.changedFlags | 1);
                DashboardProductNeedsSectionKt.OutOfStockItem(this.productNeedsSection, composer, outOfStockFlags);
                return Unit.a;
            default:
                int unansweredFlags = d_2.X(this.changedFlags | 1);
                DashboardProductNeedsSectionKt.UnansweredDiscussionItem(this.productNeedsSection, composer, unansweredFlags);
                return Unit.a;
        }
    }
}
