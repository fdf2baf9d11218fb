/*
 * Replays a list into one of two composables by kind: 0 calls FilterChipGroup and any other kind
 * OrderWeightSummary, each with the Composer and with changed, its low bit set, passed through X.
 */
package app.ui.compose4;

import app.accessibility.UiHelpersKt;
import app.returns.ReturnComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class LoadingLambda implements Function2 {
    public final List items;
    public final int changed;
    public final int kind;

    /**
     * Parameter order is changed, then kind, then the list.
     */
    public LoadingLambda(int i, int kind, List list) {
        this.kind = kind;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        int kind = this.kind;
        ((Integer) obj3).intValue();


        switch (kind) {
            case 0:
                ReturnComposeUtils.FilterChipGroup(items, (Composer) obj, x0.d_2.X(changed | 1));
                return Unit.INSTANCE;
            default:
                UiHelpersKt.OrderWeightSummary(items, (Composer) obj, x0.d_2.X(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
