/*
 * Repeats ComposeBridge.FilterOptionRow or FilterOptionItem with a captured model, FilterFragment,
 * seven booleans, a title resource id and two callbacks when Compose invokes it with a Composer.
 * The constructors take the same values and differ only in where titleRes sits relative to
 * dismissible; that order sets kind, 0 for the row and 1 for the item. invoke moves the ints and
 * masks to the front and the booleans to the end to match both helpers.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.oaid.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final FilterFragment config;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final K0.o model;
    public final boolean enabled;
    public final boolean visible;
    public final boolean checked;
    public final boolean selected;
    public final boolean pressed;
    public final boolean expanded;
    public final boolean dismissible;
    public final int titleRes;
    /**
     * Gets bit 0 set before updateChangedFlags, marking the call forced; changes goes through
     * updateChangedFlags without it.
     */
    public final int flags;
    public final int changes;

    /**
     * dismissible before titleRes builds kind 0, the row.
     */
    public ScreenContentLambda(K0.o model, FilterFragment config, boolean enabled, boolean visible, boolean checked, boolean selected, boolean pressed, boolean expanded, boolean dismissible, int titleRes, Function0 onClick, Function0 onDismiss, int flags, int changes) {
        this.kind = 0;
        this.model = model;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.selected = selected;
        this.pressed = pressed;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changes = changes;
    }

    /**
     * titleRes before dismissible builds kind 1, the item; a call site that swaps these two
     * arguments draws the other composable.
     */
    public ScreenContentLambda(K0.o model, FilterFragment config, boolean enabled, boolean visible, boolean checked, boolean selected, boolean pressed, boolean expanded, int titleRes, boolean dismissible, Function0 onClick, Function0 onDismiss, int flags, int changes) {
        this.kind = 1;
        this.model = model;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.checked = checked;
        this.selected = selected;
        this.pressed = pressed;
        this.expanded = expanded;
        this.titleRes = titleRes;
        this.dismissible = dismissible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // For example flags 2 becomes 3, while changes 2 reaches updateChangedFlags as 2;
                // the second argument must be a non-null Integer or getClass throws.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeBridge.FilterOptionRow(this.titleRes, flags, RecomposeScopeImplKt.updateChangedFlags(this.changes), this.config, this.model, this.onClick, this.onDismiss, composer, this.enabled, this.visible, this.checked, this.selected, this.pressed, this.expanded, this.dismissible);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeBridge.FilterOptionItem(this.titleRes, flags2, RecomposeScopeImplKt.updateChangedFlags(this.changes), this.config, this.model, this.onClick, this.onDismiss, composer, this.enabled, this.visible, this.checked, this.selected, this.pressed, this.expanded, this.dismissible);
                return Unit.INSTANCE;
        }
    }
}
