/*
 * Calls DropdownInputKt.DropdownButtons again with the captured list, offset and start index. The
 * changed flags it passes are derived from the field named count.
 */
package app.ui.compose;

import kotlin.Unit;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class IndexedItemsLambda implements SuspendFunction2 {
    public final List items;
    public final long offset;
    public final int startIndex;
    public final int count;

    /**
     * The argument order (startIndex, count, offset, items) differs from the order of the fields.
     */
    public IndexedItemsLambda(int i, int i2, long j, List list) {
        this.items = list;
        this.offset = j;
        this.startIndex = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The field named count is used as the changed flags here, not as a number of items. Bit 0
        // is ORed in before the update.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.count | 1);
        DropdownInputKt.DropdownButtons(this.items, this.offset, this.startIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
