/*
 * Captures the arguments of one DropdownInputKt.DropdownInput call so Compose can repeat it
 * through a Function2 receiving a composer and a flags object. invoke passes modifier,
 * DialogInput, items, the long value, content and onDismiss back in order. It adds the current
 * composer, a changed word after updateChangedFlags, and the defaults word as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedContentLambda implements Function2 {
    public final Modifier modifier;
    public final DialogInput dialogInput;
    public final List items;
    public final long value;
    public final Function2 content;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public TimedContentLambda(Modifier modifier, DialogInput dialogInput, List items, long value, Function2 content, Function0 onDismiss, int changed, int defaults) {
        this.modifier = modifier;
        this.dialogInput = dialogInput;
        this.items = items;
        this.value = value;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set first, so a stored 2 becomes updateChangedFlags(3), while defaults
        // is passed unmodified.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DropdownInputKt.DropdownInput(this.modifier, this.dialogInput, this.items, this.value, this.content, this.onDismiss, (Composer) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
