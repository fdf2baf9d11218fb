/*
 * Repeats a CampaignData.ResourceIcon call for one captured icon resource id when Compose invokes
 * it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import campaign.CampaignData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntParamLambda implements Function2 {
    public final int $iconResId;
    public final int $$changed;

    public IntParamLambda(int iconResId, int changed) {
        this.$iconResId = iconResId;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured mask gets bit 0 set before updateChangedFlags, for example 0 becomes 1.
        CampaignData.ResourceIcon(this.$iconResId, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
