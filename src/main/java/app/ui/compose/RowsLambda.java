/*
 * Captures the arguments of one ChatRoomStateHolder.ItemRows call so Compose can repeat it through
 * a Function2 receiving a composer and a flags object. It passes count, rows, spacing, selected,
 * enabled and a changed word after updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.room.dao.ChatRoomStateHolder;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowsLambda implements Function2 {
    public final int count;
    public final ArrayList rows;
    public final float spacing;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;

    public RowsLambda(int count, ArrayList rows, float spacing, boolean selected, boolean enabled, int changed) {
        this.count = count;
        this.rows = rows;
        this.spacing = spacing;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set first, so a stored 4 is passed as updateChangedFlags(5).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatRoomStateHolder.ItemRows(this.count, this.rows, this.spacing, this.selected, this.enabled, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
