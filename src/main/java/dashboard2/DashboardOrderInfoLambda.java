/*
 * A recomposition lambda that calls one of two order-info section renderers again with the
 * captured model, int and action function. Mode 0 calls renderItemRow, and every other mode calls
 * renderUiTypeItem. Both receive the composer passed in and the stored changed value with bit 1
 * set, passed through updateChangedFlags.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel;

import functions.SuspendFunction2;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DashboardOrderInfoLambda implements SuspendFunction2 {
    public final int mode;
    public final DashboardOrderInfoSectionUiModel model;
    public final int flags;
    public final SuspendFunction2 onAction;
    public final int changed;

    /**
     * Check the argument order: the second int is the changed value and the last one picks the
     * renderer.
     */
    public DashboardOrderInfoLambda(DashboardOrderInfoSectionUiModel dashboardOrderInfoSectionUiModel, int i, SuspendFunction2 suspendFunction2, int i2, int i3) {
        this.mode = i3;
        this.model = dashboardOrderInfoSectionUiModel;
        this.flags = i;
        this.onAction = suspendFunction2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                DashboardOrderInfoSectionKt.renderItemRow(this.model, this.flags, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DashboardOrderInfoSectionKt.renderUiTypeItem(this.model, this.flags, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
