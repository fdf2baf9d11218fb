/*
 * Repeats one of two text composables through a Function2, chosen by kind: 0 calls
 * ChatRoomStateHolder.TextWithValue, and any other value calls ComposeBridge.TextWithAction. Both
 * share modifier, text, selected, enabled, the current composer, the changed word after
 * updateChangedFlags and the defaults word; only extra differs in type.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.oaid.ComposeBridge;
import app.room.dao.ChatRoomStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextValueLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Must be a String when kind is 0 and a Function0 otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object extra;
    public final int changed;
    public final int defaults;

    public TextValueLambda(Modifier modifier, String text, boolean selected, boolean enabled, Object extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int defaults = this.defaults;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Computed once before the switch because both branches pass the same value; a stored 4
        // becomes updateChangedFlags(5).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // kind selects which composable is restarted
        switch (kind) {
            case 0:
                ChatRoomStateHolder.TextWithValue(this.modifier, this.text, this.selected, this.enabled, (String) this.extra, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            default:
                ComposeBridge.TextWithAction(this.modifier, this.text, this.selected, this.enabled, (Function0) this.extra, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
        }
    }
}
