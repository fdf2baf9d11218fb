/*
 * Repeats ComposeBridge.FilterCountRow or FilterCountItem with one shared set of captured values
 * when Compose invokes it with a Composer. The two constructors take the same values with count
 * and flag in a different place relative to limit, and that order alone sets kind: the first
 * builds kind 0 for the row, the second kind 1 for the item. Both branches rearrange the fields
 * into the helpers' shared order: ints and masks first, then objects and callbacks, the Composer
 * and last the three booleans.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.oaid.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int kind;
    public final FilterFragment config;
    public final Function1 onAction;
    public final Function0 onClose;
    public final Function0 onItem;
    public final K0.o model;
    public final K0.o secondaryModel;
    public final boolean enabled;
    public final boolean visible;
    public final boolean flag;
    public final int count;
    public final int limit;
    public final int index;
    /**
     * Primary changed mask; it gets bit 0 set before updateChangedFlags.
     */
    public final int flags;
    /**
     * Second mask; it goes through updateChangedFlags without bit 0, so it is not marked forced.
     */
    public final int changes;

    /**
     * The order count, flag, limit selects kind 0.
     */
    public ScaffoldLambda(K0.o model, K0.o secondaryModel, FilterFragment config, boolean enabled, int count, boolean flag, int limit, int index, boolean visible, Function0 onItem, Function1 onAction, Function0 onClose, int flags, int changes) {
        this.kind = 0;
        this.model = model;
        this.secondaryModel = secondaryModel;
        this.config = config;
        this.enabled = enabled;
        this.count = count;
        this.flag = flag;
        this.limit = limit;
        this.index = index;
        this.visible = visible;
        this.onItem = onItem;
        this.onAction = onAction;
        this.onClose = onClose;
        this.flags = flags;
        this.changes = changes;
    }

    /**
     * The order count, limit, flag selects kind 1; Java picks the overload from the argument
     * types, so swapping the int and the boolean at a call site picks the other composable.
     */
    public ScaffoldLambda(K0.o model, K0.o secondaryModel, FilterFragment config, boolean enabled, int count, int limit, boolean flag, int index, boolean visible, Function0 onItem, Function1 onAction, Function0 onClose, int flags, int changes) {
        this.kind = 1;
        this.model = model;
        this.secondaryModel = secondaryModel;
        this.config = config;
        this.enabled = enabled;
        this.count = count;
        this.flag = flag;
        this.limit = limit;
        this.index = index;
        this.visible = visible;
        this.onItem = onItem;
        this.onAction = onAction;
        this.onClose = onClose;
        this.flags = flags;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // For example flags 16 becomes 17 here, while changes 16 stays 16 going into its
                // own updateChangedFlags call.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeBridge.FilterCountRow(this.count, this.limit, this.index, flags, RecomposeScopeImplKt.updateChangedFlags(this.changes), this.config, this.model, this.secondaryModel, this.onItem, this.onClose, this.onAction, composer, this.enabled, this.flag, this.visible);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changes);
                ComposeBridge.FilterCountItem(this.count, this.limit, this.index, flags2, changed, this.config, this.model, this.secondaryModel, this.onItem, this.onClose, this.onAction, composer, this.enabled, this.flag, this.visible);
                return Unit.INSTANCE;
        }
    }
}
