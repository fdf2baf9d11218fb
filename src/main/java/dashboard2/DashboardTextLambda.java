/*
 * A recomposition lambda that calls DashboardSectionHeader again with the stored modifier, offset,
 * text, badge count, enabled flag and weight. It also passes the composer it receives, the changed
 * value with bit 1 set, and the stored mask. Both branches of the mode switch make the same call,
 * so the mode does not affect the result.
 */
package dashboard2;

import app.filter.ui.OrderDashboardComposablesKt;

import compose.ui.Modifier2;

import functions.SuspendFunction2;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DashboardTextLambda implements SuspendFunction2 {
    public final int mode;
    public final Modifier2 modifier;
    public final int offset;
    public final String text;
    public final Integer badgeCount;
    public final boolean enabled;
    public final float weight;
    public final int changed;
    public final int mask;

    /**
     * The last int is the mode. The two ints before it are the changed value and then the mask.
     */
    public DashboardTextLambda(Modifier2 modifier2, int i, String str, Integer num, boolean z, float f, int i2, int i3, int i4) {
        this.mode = i4;
        this.modifier = modifier2;
        this.offset = i;
        this.text = str;
        this.badgeCount = num;
        this.enabled = z;
        this.weight = f;
        this.changed = i2;
        this.mask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is passed on exactly as captured; only the changed value is adjusted,
                // by setting its lowest bit before updateChangedFlags. For example, changed 4
                // becomes 5.
                OrderDashboardComposablesKt.DashboardSectionHeader(this.modifier, this.offset, this.text, this.badgeCount, this.enabled, this.weight, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderDashboardComposablesKt.DashboardSectionHeader(this.modifier, this.offset, this.text, this.badgeCount, this.enabled, this.weight, composer2, ComposeUtils.updateChangedFlags(this.changed | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
