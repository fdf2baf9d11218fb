/*
 * Captures text, enabled, count and selected for one ChatRoomStateHolder.FlaggedText call so
 * Compose can repeat it, passing a changed word after updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.room.dao.ChatRoomStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFlagsLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final int count;
    public final boolean selected;
    public final int changed;

    /**
     * The parameter order is count, changed, text, enabled, selected, which differs from the field
     * order.
     */
    public TextFlagsLambda(int count, int changed, String text, boolean enabled, boolean selected) {
        this.text = text;
        this.enabled = enabled;
        this.count = count;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A stored 2 is passed as updateChangedFlags(3).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatRoomStateHolder.FlaggedText(this.text, this.enabled, this.count, this.selected, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
