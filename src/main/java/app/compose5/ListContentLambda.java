/*
 * Captures the arguments of a single `CalendarUi.OrderTabs` call and replays it on each invocation
 * with a composer. The tabs are re-rendered with the same items, selection, theme and click
 * handler.
 */
package app.compose5;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.ui.CalendarUi;
import app.ui.TabTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final TabTheme theme;
    public final Function1 onClick;
    public final int changed;
    public final int flags;

    public ListContentLambda(List items, int selectedIndex, TabTheme theme, Function1 onClick, int changed, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.theme = theme;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Generic bridge. A non-`Integer` second argument throws `ClassCastException`.
        return this.invoke((Composer)composer, ((Integer)changedFlags).intValue());
    }

    public final Object invoke(Composer composer, int changedFlags) {
        // The incoming `changedFlags` is ignored. `changed` gets its lowest bit forced on before
        // `updateChangedFlags`, so 4 becomes 5, while `flags` is passed through unchanged.
        CalendarUi.OrderTabs(this.items, this.selectedIndex, this.theme, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
