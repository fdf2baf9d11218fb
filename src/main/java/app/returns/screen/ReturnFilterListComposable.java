/*
 * Replays stored arguments into AppUtils.ReturnItemsList when invoked with a composer. The
 * arguments are the return items with their list state, the item, step and tab callbacks,
 * modifier, title, subtitle, enabled flag and a state-change callback. invoke() null-checks the
 * incoming Integer without using it and normalizes only the first flag int.
 */
package app.returns.screen;

import java.util.List;

import app.device.AppUtils;
import app.state.ReturnListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.Modifier2;

public final class ReturnFilterListComposable implements Function2 {
    public final List items;
    public final ReturnListState listState;
    public final Function1 onItemClick;
    public final Function1 onStepClick;
    public final Function1 onTabSelected;
    public final Modifier2 modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function2 onStateChange;
    public final int changed;
    /**
     * Passed to ReturnItemsList exactly as stored; unlike changed, it is not run through
     * updateChangedFlags.
     */
    public final int defaults;

    public ReturnFilterListComposable(List items, ReturnListState listState, Function1 onItemClick,
            Function1 onStepClick, Function1 onTabSelected, Modifier2 modifier, String title, String subtitle,
            boolean enabled, Function2 onStateChange, int changed, int defaults) {
        this.items = items;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onStepClick = onStepClick;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 of the stored changed flags is set before normalizing, e.g. 4 becomes 5 before the
        // call.
        int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        Function2 onStateChange = this.onStateChange;
        int defaults = this.defaults;
        AppUtils.ReturnItemsList(items, listState, this.onItemClick, onStepClick, onTabSelected, modifier, title,
                subtitle, enabled, onStateChange, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
