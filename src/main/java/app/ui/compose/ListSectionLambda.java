/*
 * Repeats a ChangePasswordNavigator section-list call with a captured model, ListInput, item list,
 * enabled flag, index and item callback when Compose invokes it with a Composer. kind picks the
 * composable: 0 calls SectionList, and every other value calls SectionListCompact with the same
 * arguments.
 */
package app.ui.compose;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import password.ChangePasswordNavigator;

public final class ListSectionLambda implements Function2 {
    public final int kind;
    public final ListInput section;
    public final K0.o model;
    public final boolean enabled;
    public final int index;
    public final int changes;
    /**
     * Stored and handed on by reference; nothing here reads or copies it.
     */
    public final List items;
    public final Function1 onItem;

    public ListSectionLambda(K0.o model, ListInput section, List items, boolean enabled, int index, Function1 onItem, int changes, int kind) {
        this.kind = kind;
        this.model = model;
        this.section = section;
        this.items = items;
        this.enabled = enabled;
        this.index = index;
        this.onItem = onItem;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // Bit 0 is set on the mask before updateChangedFlags, so changes 2 becomes 3; each
                // branch repeats this step.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ChangePasswordNavigator.SectionList(this.model, this.section, this.items, this.enabled, this.index, this.onItem, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                // Kind 1 and the default branch are identical, so for example kind 5 draws exactly
                // what kind 1 does.
                ChangePasswordNavigator.SectionListCompact(this.model, this.section, this.items, this.enabled, this.index, this.onItem, composer, changed2);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ChangePasswordNavigator.SectionListCompact(this.model, this.section, this.items, this.enabled, this.index, this.onItem, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
