/*
 * A recomposition lambda that calls one of five order-info item renderers again. It passes the
 * captured model, the composer it is given, and the stored changed value with bit 1 set via
 * updateChangedFlags. The mode picks the renderer: 0 render2HdItem, 1 renderNewFbbItem, 2
 * renderOnlineOrderItem, 3 renderNearTimeLimitItem, and any other value renderOfflineOrderItem.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel;

import functions.SuspendFunction2;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DashboardSectionLambda implements SuspendFunction2 {
    public final int mode;
    public final DashboardOrderInfoSectionUiModel model;
    public final int changed;

    /**
     * The second int is the changed value and the third is the mode, which is the reverse of the
     * field order.
     */
    public DashboardSectionLambda(DashboardOrderInfoSectionUiModel dashboardOrderInfoSectionUiModel, int i, int i2) {
        this.mode = i2;
        this.model = dashboardOrderInfoSectionUiModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                DashboardOrderInfoSectionKt.render2HdItem(this.model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DashboardOrderInfoSectionKt.renderNewFbbItem(this.model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                DashboardOrderInfoSectionKt.renderOnlineOrderItem(this.model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                DashboardOrderInfoSectionKt.renderNearTimeLimitItem(this.model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Handles 4 and every value outside 0–3, negatives included.
            default:
                DashboardOrderInfoSectionKt.renderOfflineOrderItem(this.model, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
