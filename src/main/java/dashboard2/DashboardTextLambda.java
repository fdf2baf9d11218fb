package dashboard2;

import app.filter.ui.OrderDashboardComposablesKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restarts DashboardSectionHeader with captured arguments; mask is passed through as the
 * default-argument bits.
 */
public final class DashboardTextLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final int offset;
    public final String text;
    public final Integer badgeCount;
    public final boolean enabled;
    public final float weight;
    public final int changed;
    public final int mask;

    public DashboardTextLambda(Modifier modifier2, int i, String str, Integer num, boolean z, float f, int i2, int i3, int i4) {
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
        // Both branches make the same call, so mode changes nothing here.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 of changed forces the restart to recompose rather than skip.
                OrderDashboardComposablesKt.DashboardSectionHeader(this.modifier, this.offset, this.text, this.badgeCount, this.enabled, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrderDashboardComposablesKt.DashboardSectionHeader(this.modifier, this.offset, this.text, this.badgeCount, this.enabled, this.weight, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
