/*
 * Captures the arguments of one NotificationSettingsNavigator.EntryList call so Compose can repeat
 * it through a Function2 receiving a composer and a flags object. invoke passes the stored values
 * back in order with the current composer, a changed word after updateChangedFlags, and the
 * defaults word as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import app.ui.settings.NotificationSettingsNavigator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledEntriesLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final List entries;
    public final int position;
    public final SelectionTracker selectionTracker;
    public final Brush brush;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public LabelledEntriesLambda(Modifier modifier, Modifier contentModifier, List entries, int position, SelectionTracker selectionTracker, Brush brush, boolean enabled, Function1 onSelect, int changed, int defaults) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.entries = entries;
        this.position = position;
        this.selectionTracker = selectionTracker;
        this.brush = brush;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set first, so a stored 0 becomes updateChangedFlags(1); defaults skips
        // this step.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // modifier and contentModifier share a type, so their order must stay in step with
        // EntryList's signature.
        NotificationSettingsNavigator.EntryList(this.modifier, this.contentModifier, this.entries, this.position, this.selectionTracker, this.brush, this.enabled, this.onSelect, (Composer) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
