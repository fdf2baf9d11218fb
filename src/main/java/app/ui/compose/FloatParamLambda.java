/*
 * Repeats a ComposeHelpersKt.showDlsStatusRow call with a captured model, StatusRowState, weight
 * and click handler when Compose invokes it with a Composer. Both kind branches make the same
 * call, so kind does not change the result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.common.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatParamLambda implements Function2 {

    /**
     * Changed-bit mask that gets bit 0 set and goes through updateChangedFlags, while changes is
     * passed unmodified as the last argument.
     */
    public final int flags;
    public final int kind;
    public final StatusRowState config;
    public final Function0 onClick;
    public final K0.o model;
    public final int changes;
    public final float weight;

    public FloatParamLambda(K0.o model, StatusRowState config, float weight, Function0 onClick, int flags, int changes, int kind) {
        this.kind = kind;
        this.model = model;
        this.config = config;
        this.weight = weight;
        this.onClick = onClick;
        this.flags = flags;
        this.changes = changes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags2;
        StatusRowState filterListener;
        Function0 iconAndClick;
        int changes2;
        // Every kind value reaches one of the two identical branches, so no kind is rejected.
        switch(this.kind) {
            case 0: {
                ((Integer) p2).getClass();
                // For example flags 4 becomes 5 here, marking the call as forced, before
                // updateChangedFlags; the second argument must be a non-null Integer for getClass
                // not to throw.
                flags2 = this.flags | 1;
                filterListener = this.config;
                iconAndClick = this.onClick;
                changes2 = changes;
                ComposeHelpersKt.showDlsStatusRow(this.model, filterListener, this.weight, iconAndClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags2), changes2);
                break;
            }
            default: {
                ((Integer) p2).getClass();
                flags2 = this.flags | 1;
                filterListener = this.config;
                iconAndClick = this.onClick;
                changes2 = changes;
                ComposeHelpersKt.showDlsStatusRow(this.model, filterListener, weight, iconAndClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags2), changes2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
