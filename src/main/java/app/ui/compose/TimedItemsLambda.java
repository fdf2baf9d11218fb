/*
 * Repeats one of two dropdown composables through a Function2, chosen by kind: 0 calls
 * DropdownInputKt.DropdownContent, and any other value calls DropdownOverlay. Both take the same
 * modifier, DialogInput, items, long value, content, onDismiss, current composer and changed word.
 * Unlike TimedContentLambda, there is no defaults word.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedItemsLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final DialogInput dialogInput;
    public final List items;
    public final long value;
    public final Function2 content;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * kind is the last parameter, and 1, 2 or any other non-zero value selects DropdownOverlay.
     */
    public TimedItemsLambda(Modifier modifier, DialogInput dialogInput, List items, long value, Function2 content, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.dialogInput = dialogInput;
        this.items = items;
        this.value = value;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Computed once before the switch because both branches use it; a stored 4 becomes
        // updateChangedFlags(5).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // kind selects which composable is restarted
        switch (this.kind) {
            case 0:
                DropdownInputKt.DropdownContent(this.modifier, this.dialogInput, this.items, this.value, this.content, this.onDismiss, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                DropdownInputKt.DropdownOverlay(this.modifier, this.dialogInput, this.items, this.value, this.content, this.onDismiss, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
