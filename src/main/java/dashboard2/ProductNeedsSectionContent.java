/*
 * Renders either the body or the footer of the dashboard product-needs section: kind 0 calls
 * ProductNeedsContent and any other kind calls ProductNeedsFooter. Both receive the section model,
 * the onTrack callback unchanged, the Composer from the first argument, and changedFlags with bit
 * 0 set, passed through d_2.X.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;

import androidx.compose.runtime.Composer;
import x0.d_2;

import xt.Unit;

public final class ProductNeedsSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DashboardProductNeedsSectionUiModel productNeedsSection;
    public final kotlin.jvm.functions.Function2 onTrack;
    public final int changedFlags;

    public ProductNeedsSectionContent(DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel, kotlin.jvm.functions.Function2 onTrack, int $changed, int kind) {
        this.kind = kind;
        this.productNeedsSection = dashboardProductNeedsSectionUiModel;
        this.onTrack = onTrack;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer second argument is unboxed and then discarded. Only kind picks the branch,
        // so one instance always renders the same part.
        switch (kind) {
            case 0:
                int contentFlags = d_2.X(this.changedFlags | 1);
                DashboardProductNeedsSectionKt.ProductNeedsContent(this.productNeedsSection, this.onTrack, composer, contentFlags);
                return Unit.a;
            default:
                int footerFlags = d_2.X(this.changedFlags | 1);
                DashboardProductNeedsSectionKt.ProductNeedsFooter(this.productNeedsSection, this.onTrack, composer, footerFlags);
                return Unit.a;
        }
    }
}
