/*
 * A recomposition lambda that calls TotalWithDropdown again with the captured value and ratio, the
 * composer it is given, and the stored changed value with bit 1 set via updateChangedFlags.
 */
package dashboard2;

import app.filter.ui.OrderDashboardComposablesKt;

import functions.SuspendFunction2;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DashboardValueLambda implements SuspendFunction2 {
    public final Integer value;
    public final float ratio;
    public final int changed;

    public DashboardValueLambda(Integer num, float f, int i) {
        // value is a nullable Integer and is passed on unchanged, null included.
        this.value = num;
        this.ratio = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        OrderDashboardComposablesKt.TotalWithDropdown(this.value, this.ratio, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
